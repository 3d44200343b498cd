/*
 * Returns the hosting activity's default view model factory when invoked as a zero-argument Kotlin
 * function, so a fragment can create view models through its activity's factory.
 */
package com.meldaza.app.ui.account;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the default view model factory of the fragment's hosting activity.
 */
public final class ActivityViewModelFactoryProvider extends Lambda<Factory> implements Function0<Factory> {
    public final Fragment fragment;

    @NonNull
    @Override()
    public Factory invoke() {
        // requireActivity throws while the fragment is detached, so invoke only works once it is
        // attached.
        Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
