/*
 * Returns the hosting activity's view model store when invoked as a zero-argument Kotlin function,
 * so view models kept in it outlive the fragment and last as long as the activity.
 */
package com.meldaza.app.ui.account;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store of the fragment's hosting activity.
 */
public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @NonNull
    public ViewModelStore invoke() {
        // requireActivity throws if the fragment is not attached to an activity yet.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
