package unnamed;

public class ToastUtils {
	public static void show(String text) {}
}
