/*
 * Runs on the request thread for a failed Volley request: it reports code -1 with the error
 * message, then frees any executeSync waiter.
 */
package unnamed;

import com.android.volley.VolleyError;

class ErrorRunnable implements Runnable {
    final VolleyCallbackTask task;
    final VolleyError error;

    ErrorRunnable(VolleyCallbackTask task, VolleyError error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        task.deliverError(-1, error.getMessage(), null);
        task.releaseLatch();
    }
}
