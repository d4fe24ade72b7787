/*
 * Runnable that CallbackDispatcher posts to the main looper. It holds the code, message and object
 * and calls onCallback when run.
 */
package unnamed;

class CodePostRunnable implements Runnable {
    final CallbackDispatcher owner;
    final int error;
    final String message;
    final Object object;

    CodePostRunnable(CallbackDispatcher owner, int error, String message, Object object) {
        this.owner = owner;
        this.error = error;
        this.message = message;
        this.object = object;
    }

    @Override
    public void run() {
        owner.callback.onCallback(error, message, object);
    }
}
