package unnamed;

/**
 * 时间格式化
 */
public class TimeUtil {

    /**
     * Formats milliseconds as mm:ss, or h:mm:ss from one hour on.
     */
    public static String formatTime(long ms) {
        // Example: 3725000 ms gives 1:02:05, and 125000 ms gives 02:05.
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
