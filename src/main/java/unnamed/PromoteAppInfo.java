package unnamed;

public class PromoteAppInfo {
	public String packageName;
	public String appName;
	public String fileName;
	public String url;
	public String adId;
	public PromoteAppInfo(PromoteAppManager m) {}
	public PromoteAppInfo(PromoteAppManager m, String packageName, String appName) {}
}
