package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 请求回调线程：一个后台Looper线程，按顺序处理请求结果
 */
public class RequestThread {

    private static Handler handler = null;

    /**
     * Lazy and synchronized, so at most one thread is ever started.
     */
    private static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("RequestThread");
            // Started first because getLooper waits until the thread has prepared its looper.
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static Looper getLooper() {
        return getHandler().getLooper();
    }

    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }
}
