/*
 * Base for tasks that report through a CallbackDispatcher. setCallback must run before results
 * arrive, because both dispatch methods drop results while no dispatcher exists.
 */
package unnamed;

/**
 * 回调任务抽像类
 */
public abstract class CallbackTask {

    private CallbackDispatcher dispatcher = null;
    private Object result = null;

    /**
     * Returns this so calls can be chained, as in task.setCallback(cb).execute().
     */
    public CallbackTask setCallback(Callback callback) {
        dispatcher = new CallbackDispatcher(callback);
        return this;
    }

    public Object getResult() {
        return result;
    }

    protected abstract void onResult(Object result);

    protected void dispatch(int error, String message, Object object) {
        if (dispatcher != null) {
           dispatcher.dispatch(error, message, object);
        }
    }

    protected void dispatchArgs(Object... args) {
        if (dispatcher != null) {
            dispatcher.dispatchArgs(args);
        }
    }
}
