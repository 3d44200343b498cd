package app.concurrent;

import androidx.constraintlayout.motion.widget.a_2;

import java.util.concurrent.Callable;

/**
 * Submits the wrapped callable to the owner's executor. The value returned is the executor's
 * Future, not the callable's own result.
 */
public final class ExecutorSubmitCallable implements Callable {
    public final ExecutorHolder owner;
    public final Callable callable;
    public final ResolvableScheduledFuture.Completer completer;

    public ExecutorSubmitCallable(ExecutorHolder owner, Callable callable,
                                  ResolvableScheduledFuture.Completer completer) {
        this.owner = owner;
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public final Object call() {
        return owner.executor.submit(new a_2(callable, completer));
    }
}
