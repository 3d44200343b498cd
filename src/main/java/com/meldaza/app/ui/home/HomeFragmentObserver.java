/*
 * Reacts to home-screen request results by updating a HomeFragment: its progress bar, an alert,
 * the data held in its HomeViewModel and its view pager. The kind fixed at construction chooses
 * which of three handlers runs. When the remote-config flag is on, a policies success starts an
 * appointment request and attaches a kind-2 observer to it, so one result chains into the next.
 * The fragment's binding and viewModel are shared by every branch and must be set before a result
 * arrives, or the observer throws.
 */
package com.meldaza.app.ui.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.meldaza.app.R;
import com.meldaza.app.data.models.AppointmentDetails;
import com.meldaza.app.data.models.responses.PoliciesResponse;

import app.data.Resource;
import app.databinding.HomeFragmentBinding;
import app.ui.AppUtilsKt;

/**
 * kind 0 handles a Resource and shows an alert only on ERROR. kind 1 handles the policies
 * Resource. Any other kind handles the appointment Resource.
 */
public final class HomeFragmentObserver implements Observer {
    /**
     * Selects the branch in onChanged. The value is not validated, and within this file the
     * appointment path is created with 2.
     */
    public final int kind;
    /**
     * The fragment whose binding, viewModel and helpers each branch uses. It is held strongly for
     * as long as the observer is registered.
     */
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Stays null unless the appointment branch accepts the payload; no other branch reads it.
        AppointmentDetails details = null;
        // Every case ends in a return, so exactly one handler runs for each emission.
        switch (this.kind) {
            case 0: {
                Fragment homeFragment = this.fragment;
                // The cast accepts a Resource of any payload type. A null emission skips the whole
                // branch with no effect.
                Resource resource = (Resource) obj;
                // Throws only if the observer was constructed with a null fragment.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Success and loading are ignored here, and the progress bar is left unchanged.
                if (resource != null) {
                    Resource.Status status = resource.getStatus();
                    switch (status) {
                        case ERROR: {
                            String message = resource.getMessage();
                            // A missing message falls back to an empty string before it is passed
                            // on.
                            if (message == null) {
                                message = "";
                            }
                            String string = homeFragment.getString(R.string.btn_ok);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.btn_ok)");
                            // Only the message and the OK label are supplied. The remaining
                            // arguments are passed as null.
                            AppUtilsKt.showConfirmationDialog(homeFragment, null, message, string, null, null, null);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (resource != null) {
                    Resource.Status status = resource.getStatus();
                    switch (status) {
                        // A success has two exits. With the flag on, it chains to the appointment
                        // request. With the flag off, it hides the bar and rebuilds the pager
                        // directly.
                        case SUCCESS: {
                            // Stored even when the data is null.
                            PoliciesResponse policiesResponse = (PoliciesResponse) resource.getData();
                            HomeViewModel homeViewModel = homeFragment.viewModel;
                            if (homeViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // setValue is allowed here because LiveData delivers onChanged on the
                            // main thread, which setValue requires.
                            homeViewModel.policiesData.setValue(policiesResponse);
                            // With the flag on, hiding the bar and refreshing are left to the
                            // kind-2 observer, so the bar stays visible until the appointment
                            // result arrives. Each policies success starts a new request and adds
                            // another observer.
                            if (FirebaseRemoteConfig.getInstance().getBoolean("LababakEnabled")) {
                                HomeViewModel homeViewModel2 = homeFragment.viewModel;
                                if (homeViewModel2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // The new request is stored on the view model before it is
                                // observed, so appointmentLiveData always refers to the most
                                // recent request.
                                LiveData<Resource<AppointmentDetails>> appointment = homeViewModel2.appointmentRepository.getAppointment();
                                Intrinsics.checkNotNullParameter(appointment, "<set-?>");
                                homeViewModel2.appointmentLiveData = appointment;
                                HomeViewModel homeViewModel3 = homeFragment.viewModel;
                                if (homeViewModel3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                LiveData liveData = homeViewModel3.appointmentLiveData;
                                if (liveData == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appointmentLiveData");
                                    throw null;
                                }
                                // The break jumps past the bar and pager code below, so the bar
                                // stays as LOADING left it.
                                liveData.observe(homeFragment.getViewLifecycleOwner(), new HomeFragmentObserver(homeFragment, 2));
                                break;
                            }
                            // Only reached with the flag off. Here the policies result alone ends
                            // the loading state.
                            HomeFragmentBinding fragmentHomeBinding = homeFragment.binding;
                            if (fragmentHomeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentHomeBinding.progressBar.setVisibility(View.GONE);
                            homeFragment.setupViewPager();
                            break;
                        }
                        // policiesData is not touched on error, so a value stored by an earlier
                        // success stays in place.
                        case ERROR: {
                            HomeFragmentBinding fragmentHomeBinding = homeFragment.binding;
                            if (fragmentHomeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentHomeBinding.progressBar.setVisibility(View.GONE);
                            String message = resource.getMessage();
                            if (message == null) {
                                message = "";
                            }
                            String string = homeFragment.getString(R.string.btn_ok);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.btn_ok)");
                            AppUtilsKt.showConfirmationDialog(homeFragment, null, message, string, null, null, null);
                            break;
                        }
                        // The bar stays visible until a SUCCESS or ERROR emission hides it. With
                        // the flag on, that is the appointment result.
                        case LOADING: {
                            HomeFragmentBinding fragmentHomeBinding = homeFragment.binding;
                            if (fragmentHomeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentHomeBinding.progressBar.setVisibility(View.VISIBLE);
                            break;
                        }
                        // Any other status is ignored and leaves the screen unchanged.
                        default:
                            break;
                    }
                }
                return;
            }
            // Reached for kind 2 and for any kind other than 0 or 1.
            default: {
                HomeFragment homeFragment = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (resource != null) {
                    Resource.Status status = resource.getStatus();
                    switch (status) {
                        case SUCCESS: {
                            // The bar is hidden before the payload is checked, so it is hidden
                            // whichever appointment value ends up stored.
                            HomeFragmentBinding fragmentHomeBinding = homeFragment.binding;
                            if (fragmentHomeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentHomeBinding.progressBar.setVisibility(View.GONE);
                            AppointmentDetails appointmentDetails = (AppointmentDetails) resource.getData();
                            HomeViewModel homeViewModel = homeFragment.viewModel;
                            if (homeViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // appointmentData is created in the HomeViewModel constructor, so this
                            // field read needs no uninitialised check.
                            MutableLiveData<AppointmentDetails> mutableLiveData = homeViewModel.appointmentData;
                            // An appointment without a segment code is treated as no appointment
                            if (appointmentDetails != null) {
                                String segmentCode = appointmentDetails.getSegmentCode();
                                // For example, a payload with segment code "X1" is stored as is,
                                // while "" leaves details as null.
                                if (!(segmentCode == null || segmentCode.length() == 0)) {
                                    details = appointmentDetails;
                                }
                            } else {
                                details = appointmentDetails;
                            }
                            // A null payload and a blank segment code both store null.
                            mutableLiveData.setValue(details);
                            break;
                        }
                        // Unlike the policies path, an appointment error hides the bar and
                        // refreshes without an alert.
                        case ERROR: {
                            HomeFragmentBinding fragmentHomeBinding = homeFragment.binding;
                            if (fragmentHomeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentHomeBinding.progressBar.setVisibility(View.GONE);
                            break;
                        }
                        // LOADING and unknown states return early, so only SUCCESS and ERROR reach
                        // setupViewPager.
                        case LOADING: {
                            HomeFragmentBinding fragmentHomeBinding = homeFragment.binding;
                            if (fragmentHomeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentHomeBinding.progressBar.setVisibility(View.VISIBLE);
                            return;
                        }
                        default:
                            return;
                    }
                    // Runs after SUCCESS has already written appointmentData, or after ERROR has
                    // hidden the bar.
                    homeFragment.setupViewPager();
                }
                return;
            }
        }
    }

    /**
     * No range check is done here. Any value other than 0 or 1 selects the appointment handler.
     */
    public HomeFragmentObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }
}
