/*
 * Copies a collection into an Object array by walking its iterator rather than trusting size, so a
 * collection that grows or shrinks during the copy still yields exactly the elements seen. Both
 * variants start from size, grow by about half when more elements arrive, and trim to the count
 * reached.
 */
package app.util.collections

import java.util.Arrays

/**
 * Helpers for java.util.Collection interface.
 */

private val EMPTY_ARRAY = emptyArray<Any?>()

@Suppress("UNCHECKED_CAST")
internal fun Collection<*>.collectionToArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val it = iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result.set(i++, it.next())
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // With i = 10, (31) ushr 1 gives 15; if the product overflows, the size jumps to
            // Int.MAX_VALUE - 2, and only at that cap is OutOfMemoryError thrown.
            val newSize = (i * 3 + 1) ushr 1
            result = Arrays.copyOf(result, if (newSize > i) newSize else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError())
        } else if (!it.hasNext()) return Arrays.copyOf(result, i)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun Collection<*>.collectionToArray(a: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        // For an empty collection the caller's array comes back with its first slot cleared, as
        // the standard toArray(T[]) contract requires.
        if (a.isNotEmpty()) a[0] = null
        return a
    }

    val it = iterator()
    if (!it.hasNext()) {
        if (a.isNotEmpty()) a[0] = null
        return a
    }

    // Reuses the caller's array when it is large enough, otherwise allocates one of the same
    // component type.
    var result: Array<Any?> = if (size <= a.size) a else java.lang.reflect.Array.newInstance(a.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result.set(i++, it.next())
        if (i >= result.size) {
            if (!it.hasNext()) return result
            val newSize = (i * 3 + 1) ushr 1
            result = Arrays.copyOf(result, if (newSize > i) newSize else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError())
        } else if (!it.hasNext()) {
            // Only reached with i below the array size, so the slot after the last element exists
            // and is set to null.
            return if (result === a) {
                result[i] = null // null-terminate
                result
            } else
                Arrays.copyOf(result, i)
        }
    }
}
