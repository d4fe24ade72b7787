package unnamed;

import android.widget.Toast;

import com.prilarex.app.BaseApplication;

/**
 * 提示工具
 */
public class ToastUtils {

    public static void show(String text) {
        // Must run on a thread with a looper, usually the main thread.
        Toast.makeText(BaseApplication.instance, text, Toast.LENGTH_SHORT).show();
    }
}
