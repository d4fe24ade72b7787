package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilarex.ui.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import storyserver.StoryServer;

/**
 * Starts the app as a device would: the story server stand-in, then SplashActivity under
 * Robolectric. Prints what the screen shows and writes target/screen.png.
 * Run with: mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) throws Exception {
        // A value given on the command line is kept; only an unset property is forced to "false".
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        StoryServer server = StoryServer.start(Integer.getInteger("http.proxyPort", 18089));
        Result result = JUnitCore.runClasses(Launcher.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status is 0 only when every test passed; failure traces are printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Hidden views are skipped together with all their children, and each nesting level adds two
     * spaces of indent.
     */
    static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void start() throws Exception {
        TestSupport.provideMedia();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("splash showing: " + activity.splashShowing);
        // Three seconds of looper time pass, so the second print shows the state after the splash
        // delay.
        TestSupport.run(3000);
        System.out.println("splash showing: " + activity.splashShowing);
        View root = activity.getWindow().getDecorView();
        System.out.println("screen:");
        printTexts(root, "");
        // This takes the decor view's laid-out size; a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream("target/screen.png");
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("screenshot: target/screen.png");
    }
}
