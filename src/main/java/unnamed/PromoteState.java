package unnamed;

/**
 * 推广应用：包名、名称、安装包地址url；fileName是图标在安装包同一目录下的文件名
 */
public class PromoteState {
	/**
	 * Filled by PromoteManager.setConfig from the config's "promote" object.
	 */
	public boolean enabled;
	public String packageName;
	public String name;
	public String fileName;
	public String url;
}
