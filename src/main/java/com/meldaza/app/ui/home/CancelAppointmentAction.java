/*
 * Runs as a one-argument callback that receives a MaterialDialog and then works through the owning
 * CarPolicyListFragment and its HomeViewModel. The view model's booking repository supplies a new
 * cancel request, the view model stores it, and the fragment observes it. The fragment's viewModel
 * must be set before the callback fires.
 */
package com.meldaza.app.ui.home;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;

import app.data.Resource;

/**
 * Closes the confirmation dialog, starts the cancel request and observes its result with a kind-2
 * CarPolicyListObserver bound to the fragment's view lifecycle.
 */
public final class CancelAppointmentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CarPolicyListFragment fragment;

    /**
     * Arity 1 for the Lambda base matches the single dialog argument that invoke takes.
     */
    public CancelAppointmentAction(CarPolicyListFragment carPolicyListFragment) {
        super(1);
        this.fragment = carPolicyListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument passes the cast but is rejected on the next line by the not-null check.
        MaterialDialog dialog = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The dialog is dismissed first, so it is already closed if a later step throws.
        dialog.dismiss();
        CarPolicyListFragment carPolicyListFragment = this.fragment;
        HomeViewModel homeViewModel = carPolicyListFragment.viewModel;
        if (homeViewModel != null) {
            // Each call replaces cancelAppointmentLiveData with a new request. An unset viewModel
            // ends in an exception, not a silent return.
            LiveData<Resource<Object>> cancelAppointment = homeViewModel.appointmentRepository.cancelAppointment();
            Intrinsics.checkNotNullParameter(cancelAppointment, "<set-?>");
            homeViewModel.cancelAppointmentLiveData = cancelAppointment;
            HomeViewModel homeViewModel2 = carPolicyListFragment.viewModel;
            if (homeViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LiveData<Resource<Object>> liveData = homeViewModel2.cancelAppointmentLiveData;
            if (liveData != null) {
                // Each call adds another observer to a new LiveData. Binding it to the view
                // lifecycle removes it when the fragment's view is destroyed.
                liveData.observe(carPolicyListFragment.getViewLifecycleOwner(), new CarPolicyListObserver(carPolicyListFragment, 2));
                return kotlin.Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("cancelAppointmentLiveData");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
