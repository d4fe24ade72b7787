/*
 * Runnable that CallbackDispatcher posts to the main looper to call onCallbackArgs with the stored
 * arguments.
 */
package unnamed;

class ArgsPostRunnable implements Runnable {
    final CallbackDispatcher owner;
    final Object[] args;

    ArgsPostRunnable(CallbackDispatcher owner, Object[] args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public void run() {
        owner.callback.onCallbackArgs(args);
    }
}
