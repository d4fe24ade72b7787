package unnamed;

/**
 * 广告：图片地址imageUrl，点击打开url
 */
public class AdInfo {
	/**
	 * Set by PromoteManager.setConfig; a missing key gives false or an empty string.
	 */
	public boolean enabled;
	public String imageUrl;
	public String url;
}
