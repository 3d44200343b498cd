package w3;

import androidx.lifecycle.LiveData;

import b5.c0_2;

import c.f_2;

import app.data.Resource;

/**
 * Closes the confirmation dialog, starts the cancel request and observes its result with a kind-2
 * HomeObserver bound to the fragment's view lifecycle.
 */
public final class CancelAppointmentAction extends t4.j_2 implements s4.l_2 {
    public final CarPolicyListFragment fragment;

    public CancelAppointmentAction(CarPolicyListFragment carPolicyListFragment) {
        super(1);
        this.fragment = carPolicyListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        f_2 loadingDialog = (f_2) obj;
        c0_2.f(loadingDialog, "dialog");
        loadingDialog.dismiss();
        CarPolicyListFragment carPolicyListFragment = this.fragment;
        HomeViewModel homeViewModel = carPolicyListFragment.viewModel;
        if (homeViewModel != null) {
            // Each call replaces cancelAppointmentLiveData with a new request. An unset viewModel
            // ends in an exception, not a silent return.
            LiveData<Resource<Object>> cancelAppointment = homeViewModel.appointmentRepository.cancelAppointment();
            c0_2.f(cancelAppointment, "<set-?>");
            homeViewModel.cancelAppointmentLiveData = cancelAppointment;
            HomeViewModel homeViewModel2 = carPolicyListFragment.viewModel;
            if (homeViewModel2 == null) {
                c0_2.p("viewModel");
                throw null;
            }
            LiveData<Resource<Object>> liveData = homeViewModel2.cancelAppointmentLiveData;
            if (liveData != null) {
                liveData.observe(carPolicyListFragment.getViewLifecycleOwner(), new HomeObserver(carPolicyListFragment, 2));
                return j4.k_2.a;
            }
            c0_2.p("cancelAppointmentLiveData");
            throw null;
        }
        c0_2.p("viewModel");
        throw null;
    }
}
