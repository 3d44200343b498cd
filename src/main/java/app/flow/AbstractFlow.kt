package app.flow

import internals.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * Base class for [Flow] implementations.
 */
public abstract class AbstractFlow<T : Any?> : Flow<T> {

    public final override suspend fun collect(collector: FlowCollector<T>) {
        // The collector is wrapped with the context of the coroutine that calls collect.
        val safeCollector = SafeCollector(collector, coroutineContext)

        try {
            // Runs the flow's block against the wrapped collector
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            // Runs in finally so the release happens even when the block throws.
            safeCollector.releaseIntercepted()
        }
    }
}
