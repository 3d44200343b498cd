/*
 * Converts datatransport Priority values to small integers and back, using two tables that the
 * static initializer fills once.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    public static SparseArray<Priority> priorityByValue = new SparseArray();

    public static int toValue(@NonNull Priority priority) {
        final Integer value = valueByPriority.get(priority);
        // Only DEFAULT, VERY_LOW and HIGHEST are registered below, so any other Priority ends up
        // here.
        if (value == null) throw new IllegalStateException(
        	"PriorityMapping is missing known Priority value " + priority
    	);
        return value;
    }

    @NonNull
    public static Priority fromValue(int value) {
        final Priority priority = priorityByValue.get(value);
        // Values outside 0 to 2 have no entry, so get returns null and the lookup fails loudly.
        if (priority == null) throw new IllegalArgumentException(
            "Unknown Priority for value " + value
        );
        return priority;
    }

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // HashMap iteration order is not sorted. SparseArray.append falls back to a normal insert
        // when a key is not larger than the last one, so the reverse table still ends up as
        // 0→DEFAULT, 1→VERY_LOW, 2→HIGHEST.
        for (final Priority priority: valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }
}
