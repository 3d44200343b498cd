package app.flow

import internals.NULL

/**
 * Passes on only those values whose key, given by [keySelector], is not
 * equivalent by [comparator] to the key of the value emitted before.
 */
public class DistinctFlow<T>(
    val upstream: Flow<T>,
    val keySelector: (T) -> Any?,
    val comparator: (Any?, Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // NULL marks that no key has been seen yet
        var previousKey: Any? = NULL

        upstream.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val key = keySelector(value)
                // The first value always passes; later keys are compared with the last emitted
                // key, and identity is used so only the marker itself means unset.
                if (previousKey === NULL || !comparator(previousKey, key)) {
                    previousKey = key
                    collector.emit(value)
                }
            }
        })
    }
}
