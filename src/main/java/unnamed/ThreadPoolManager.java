package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class ThreadPoolManager {
	public ThreadPoolManager(int a, int b, int c, int d, int e) {}
	public ThreadPoolExecutor getExecutor() { return null; }
	public DownloadTask submit(DownloadTask task) { return task; }
}
