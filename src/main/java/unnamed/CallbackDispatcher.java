/*
 * Routes task results to a Callback. A MainThreadCallback is reached by posting a runnable to the
 * main looper; any other callback is called at once on the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 回调派发类
 */
public class CallbackDispatcher {

    private Handler mainHandler = null;

    Callback callback;

    public CallbackDispatcher(Callback callback) {
        this.callback = callback;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void dispatch(int error, String message, Object object) {
        // With no callback, both dispatch methods drop the result.
        if (callback != null) {
            if (callback instanceof MainThreadCallback) {
                mainHandler.post(new CodePostRunnable(this, error, message, object));
            } else {
                callback.onCallback(error, message, object);
            }
        }
    }

    public void dispatchArgs(Object... args) {
        if (callback != null) {
            if (callback instanceof MainThreadCallback) {
                mainHandler.post(new ArgsPostRunnable(this, args));
            } else {
                callback.onCallbackArgs(args);
            }
        }
    }
}
