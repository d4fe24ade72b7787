package unnamed;

public class DownloadTask {
	public void setListener(DownloadListener l) {}
	public void cancel() {}
}
