package unnamed;

public class PromoteAppInfo {
	public String packageName;
	public String appName;
	public String fileName;
	public String url;
	public String adId;

	/**
	 * Fields stay null until assigned; only the second constructor sets names.
	 */
	public PromoteAppInfo(PromoteAppManager manager) {
	}

	public PromoteAppInfo(PromoteAppManager manager, String packageName, String appName) {
		this.packageName = packageName;
		this.appName = appName;
	}
}
