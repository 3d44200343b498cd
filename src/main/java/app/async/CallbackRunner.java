/*
 * Contract for running a value-returning callback on a worker thread.
 */
package app.async;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface CallbackRunner{

    interface Callback<T>{
        T call();
    }

    <T> T run(Callback<T> callback);
}
