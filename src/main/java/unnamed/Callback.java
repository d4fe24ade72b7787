/*
 * Receives task results as a code, message and object, or as free arguments.
 */
package unnamed;

/**
 * 事件回调接口
 */
public interface Callback {

    public void onCallback(int error, String message, Object object);

    public void onCallbackArgs(Object... args);
}
