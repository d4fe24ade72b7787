package unnamed;

public class PromoteDownloadListener implements DownloadListener {
	public PromoteDownloadListener(PromoteAppManager m) {}
}
