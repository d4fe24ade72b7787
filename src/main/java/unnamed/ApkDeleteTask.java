package unnamed;

public class ApkDeleteTask extends Thread {
	public ApkDeleteTask(PromoteAppManager m, String packageName) {}
}
