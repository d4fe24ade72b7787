package unnamed;

public class StorageUtils extends DownloadTask {
	public StorageUtils(String packageName, String url, String fileName) {}
	public static String getAppDir() { return ""; }
}
