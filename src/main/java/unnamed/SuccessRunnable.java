/*
 * Runs on the request thread for a Volley response: it delivers the result, then frees any
 * executeSync waiter.
 */
package unnamed;

class SuccessRunnable implements Runnable {
    final VolleyCallbackTask task;
    final Object result;

    SuccessRunnable(VolleyCallbackTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.deliverResult(result);
        task.releaseLatch();
    }
}
