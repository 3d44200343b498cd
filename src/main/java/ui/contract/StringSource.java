/*
 * Declares a source giving an asynchronous label Task, an optional message and a settable
 * listener.
 */
package ui.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

public interface StringSource {
    @NonNull Task<String> getLabel();

    void setListener(Listener listener);

    @Nullable String getMessage();

    interface Listener {
    }
}
