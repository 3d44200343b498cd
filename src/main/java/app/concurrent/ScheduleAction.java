package app.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Starts a repeating task on the owner's scheduler. Each run is handed to the owner's executor.
 */
public final class ScheduleAction implements ResolvableScheduledFuture.Scheduler {
    /** 0 schedules with a fixed delay, any other value at a fixed rate. */
    public final int mode;
    public final ExecutorHolder owner;
    public final Runnable command;
    public final long initialDelay;
    public final long delay;
    public final TimeUnit unit;

    public ScheduleAction(ExecutorHolder owner, Runnable command, long initialDelay, long delay,
                          TimeUnit unit, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.command = command;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ResolvableScheduledFuture.Completer completer) {
        final ScheduledFuture delegate;
        // Fixed-rate runs use mode 0, which fails the future and rethrows on the executor thread.
        // Fixed-delay runs use mode 2, which only fails the future. Neither completes the future
        // on success, so it stays open until it fails or is cancelled.
        if (mode != 0) {
            // For fixed rate, delay is the period between start times; for fixed delay it is the
            // gap after each run ends.
            delegate = owner.scheduler.scheduleAtFixedRate(
                    new ExecutorDispatchRunnable(owner, command, completer, 0),
                    initialDelay,
                    delay,
                    unit
            );
        } else {
            delegate = owner.scheduler.scheduleWithFixedDelay(
                    new ExecutorDispatchRunnable(owner, command, completer, 2),
                    initialDelay,
                    delay,
                    unit
            );
        }
        return delegate;
    }
}
