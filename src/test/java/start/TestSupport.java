package start;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowMediaPlayer;

import storyserver.StoryServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the story server stand-in on the proxy port, media info for the player,
 * and running the main looper while the app's background threads work.
 */
public class TestSupport {

    /** Media of two minutes, prepared at once. */
    public static final int MEDIA_DURATION = 120000;

    /** Starts the stand-in once per JVM; a second start finds the port taken and keeps the first. */
    public static void startServer() {
        // Any IOException is taken as "port already bound by an earlier start".
        try {
            StoryServer.start(Integer.getInteger("http.proxyPort", 18089));
        } catch (IOException alreadyRunning) {
            // started by an earlier test class in this JVM
        }
    }

    /** Every data source is a playable medium of MEDIA_DURATION, as on a device. */
    public static void provideMedia() {
        // The second argument is the preparation delay, so every source is prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(MEDIA_DURATION, 0));
    }

    /** Runs the main looper (and lets background threads run) for the given time. */
    public static void run(long millis) throws InterruptedException {
        // Time advances in 50 ms steps, so millis rounds up to a multiple of 50 (120 runs 150 ms).
        // The real sleep lets background threads keep pace with the looper clock.
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the main looper until the condition holds, for ten seconds at the most. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        // At most 200 × 50 ms = 10 s. The condition is checked once more after the loop, so a
        // result that lands in the last step still counts.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }
}
