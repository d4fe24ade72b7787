package unnamed;

/**
 * 分类信息
 */
public class CategoryInfo
{
	/**
	 * Numeric id and display name of one category.
	 */
	public long categoryId;
	public String categoryName;
}
