package app.concurrent;

/**
 * Runs on the scheduler thread and only hands the task to the owner's executor. A failure in the
 * task therefore never reaches the scheduler; only a failure inside execute does.
 */
public final class ExecutorDispatchRunnable implements Runnable {
    /** Mode handed on to the {@link CompleterRunnable}. */
    public final int mode;
    public final ExecutorHolder owner;
    public final Runnable command;
    public final ResolvableScheduledFuture.Completer completer;

    public ExecutorDispatchRunnable(ExecutorHolder owner, Runnable command,
                                    ResolvableScheduledFuture.Completer completer, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.command = command;
        this.completer = completer;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                owner.executor.execute(new CompleterRunnable(command, completer, 0));
                return;
            case 1:
                owner.executor.execute(new CompleterRunnable(command, completer, 1));
                return;
            default:
                // Every mode other than 0 and 1 becomes CompleterRunnable mode 2.
                owner.executor.execute(new CompleterRunnable(command, completer, 2));
                return;
        }
    }
}
