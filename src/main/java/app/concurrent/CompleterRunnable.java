/*
 * Wraps a task so that an exception it throws completes a ResolvableScheduledFuture exceptionally
 * through its completer. The mode decides what else happens: mode 0 rethrows the exception, mode 1
 * resolves the future with null after a successful run, and any other mode does neither.
 */
package app.concurrent;

/** Runnable object that reports errors thrown by the running task to the FutureCompleter;
    mode 0 also rethrows them, mode 1 also reports a successful run. */
public final class CompleterRunnable implements Runnable {
    public final int mode;
    public final Runnable task;
    public final ResolvableScheduledFuture.Completer completer;

    public CompleterRunnable(Runnable task, ResolvableScheduledFuture.Completer completer, int mode) {
        this.mode = mode;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Any mode other than 0 or 1 takes the default branch, which reports only failures, so a
        // successful run leaves the future unresolved. Only Exception is caught, so an Error
        // escapes without reaching the completer. The completer must be a FutureCompleter, or the
        // cast fails.
        switch (mode) {
            case 0:
                try {
                    task.run();
                } catch (Exception exception) {
                    ((ResolvableScheduledFuture.FutureCompleter) completer)
                            .setException(exception);
                    // Java allows this rethrow because task.run declares no checked exceptions,
                    // and it lets whatever runs this Runnable see the failure too.
                    throw exception;
                }
                return;
            case 1:
                try {
                    task.run();
                    ((ResolvableScheduledFuture.FutureCompleter) completer).set(null);
                } catch (Exception exception) {
                    ((ResolvableScheduledFuture.FutureCompleter) completer)
                            .setException(exception);
                }
                return;
            default:
                try {
                    task.run();
                } catch (Exception exception) {
                    ((ResolvableScheduledFuture.FutureCompleter) completer)
                            .setException(exception);
                }
                return;
        }
    }
}
