/*
 * A future that callers resolve by hand while it reports the timing of a separately scheduled job.
 * The constructor passes the Scheduler a completer bound to this future and keeps the
 * ScheduledFuture it returns. Delay and ordering come from that delegate, and the delegate is
 * cancelled once this future finishes.
 */
package app.concurrent;

import android.annotation.SuppressLint;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint("RestrictedApi")
public class ResolvableScheduledFuture<V> extends AbstractResolvableFuture<V>
        implements ScheduledFuture<V> {

    public interface Completer<T> {}

    final class FutureCompleter implements Completer<V> {
        final ResolvableScheduledFuture<V> owner;

        FutureCompleter(ResolvableScheduledFuture<V> owner) {
            this.owner = owner;
        }

        public <R extends V> void set(R result) {
            this.owner.set(result);
        }

        public boolean setException(Throwable exception) {
            return this.owner.setException(exception);
        }
    }

    public final ScheduledFuture<?> delegate;

    public interface Scheduler<T> {
        ScheduledFuture<?> schedule(Completer<T> completer);
    }

    public ResolvableScheduledFuture(Scheduler<V> scheduler) {
        this.delegate = scheduler.schedule(new FutureCompleter(this));
    }

    @Override
    public void afterDone() {
        // wasInterrupted is true only if this future was cancelled with interruption, so only then
        // is the delegate interrupted. Normal completion cancels it without interrupting.
        delegate.cancel(wasInterrupted());
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return delegate.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        return delegate.compareTo(other);
    }
}
