/*
 * Runs a Volley request and routes its answer back through CallbackTask. execute asks the subclass
 * for a request built with this task as both listeners and queues it with RequestManager. Volley's
 * success and error callbacks are reposted to RequestThread as SuccessRunnable or ErrorRunnable,
 * which deliver the result or error and then release the latch. executeSync sets a one-count latch
 * so the caller blocks until that release.
 */
package unnamed;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.concurrent.CountDownLatch;

/**
 * volley回调任务抽像类
 */
public abstract class VolleyCallbackTask extends CallbackTask implements Response.ErrorListener, Response.Listener {

    private Request request;
    private CountDownLatch latch = null;

    /**
     * Nulling the latch after countDown makes any later release do nothing.
     */
    final void releaseLatch() {
        if (latch != null) {
            latch.countDown();
            latch = null;
        }
    }

    protected abstract Request createRequest(Response.Listener listener, Response.ErrorListener errorListener);

    public void execute() {
        request = createRequest(this, this);
        if (request != null) {
            // A request that ignored the given error listener would never reach onErrorResponse,
            // so it is refused.
            if (request.getErrorListener() != this) {
                // ErrorListener不兼容
                throw new RuntimeException("request's listener must use createRequest's params");
            }

            Object result = getResult();
            // An existing tag is kept; otherwise a non-null getResult becomes the tag.
            if (request.getTag() == null && result != null) {
                request.setTag(result);
            }
            RequestManager.getInstance().addRequest(request);
        }
    }

    public void executeSync() {
        // The latch is released by runnables on the request thread, so waiting on that thread
        // would never end.
        if (Looper.myLooper() == Looper.getMainLooper() ||
                Looper.myLooper() == RequestThread.getLooper()) {
            // 不支持在主线程或请求线程调用
            throw new RuntimeException("executeSync could not call on main thread or request thread.");
        }
        // Waits on its own reference, since a fast answer may release and null the field first.
        CountDownLatch waiter = latch = new CountDownLatch(1);

        execute();

        try {
            waiter.await();
        } catch (InterruptedException e) {
            // Keeps the interrupt, so the caller can tell the wait was cut short.
            Thread.currentThread().interrupt();
        }
    }

    protected void deliverError(int error, String message, Object object) {
        dispatch(error, message, object);
    }

    protected void deliverResult(Object result) {
        onResult(result);
    }

    public void cancel() {
        // Frees a blocked executeSync caller, swaps in a dispatcher with no callback so later
        // results are dropped, and cancels the queued request.
        releaseLatch();
        setCallback(null);
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    final public void onErrorResponse(VolleyError error) {
        RequestThread.post(new ErrorRunnable(this, error));
    }

    @Override
    final public void onResponse(Object response) {
        RequestThread.post(new SuccessRunnable(this, response));
    }
}
