package ui.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.Signal;

public interface StringSource {
    /**
     * Never null; getMessage below may return null.
     */
    @NonNull Signal<String> getLabel();

    void setListener(Listener listener);

    @Nullable String getMessage();

    interface Listener {
    }
}
