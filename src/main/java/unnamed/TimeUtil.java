package unnamed;

public class TimeUtil {
	public static String formatTime(long ms) { return ""; }
}
