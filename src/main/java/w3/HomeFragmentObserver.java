package w3;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import b5.c0_2;

import com.meldaza.app.R;
import com.meldaza.app.data.models.AppointmentDetails;
import com.meldaza.app.data.models.responses.PoliciesResponse;
import com.meldaza.app.ui.home.HomeFragment;

import app.data.Resource;
import app.databinding.FragmentHomeBinding;
import app.ui.AppUtilsKt;

/**
 * kind 0 handles a Resource and shows an alert only on ERROR. kind 1 handles the policies
 * Resource. Any other kind handles the appointment Resource.
 */
public final class HomeFragmentObserver implements Observer {
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Stays null unless the appointment branch accepts the payload; no other branch reads it.
        AppointmentDetails details = null;
        switch (this.kind) {
            case 0: {
                Fragment homeFragment = this.fragment;
                Resource resource = (Resource) obj;
                int clinit = HomeFragment.$r8$clinit;
                c0_2.f(homeFragment, "this$0");
                // Success and loading are ignored here, and the progress bar is left unchanged.
                if (resource != null) {
                    Resource.Status status = resource.getStatus();
                    switch (status) {
                        case ERROR: {
                            String message = resource.getMessage();
                            if (message == null) {
                                message = "";
                            }
                            String string = homeFragment.getString(R.string.btn_ok);
                            c0_2.e(string, "getString(R.string.btn_ok)");
                            AppUtilsKt.showAlert(homeFragment, null, message, string, null, null, null, 56);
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
                int clinit = HomeFragment.$r8$clinit;
                c0_2.f(homeFragment, "this$0");
                if (resource != null) {
                    Resource.Status status = resource.getStatus();
                    switch (status) {
                        case SUCCESS: {
                            // Stored even when the data is null.
                            PoliciesResponse policiesResponse = (PoliciesResponse) resource.getData();
                            HomeViewModel homeViewModel = homeFragment.viewModel;
                            if (homeViewModel == null) {
                                c0_2.p("viewModel");
                                throw null;
                            }
                            homeViewModel.policiesData.setValue(policiesResponse);
                            // With the flag on, hiding the bar and refreshing are left to the
                            // kind-2 observer, so the bar stays visible until the appointment
                            // result arrives. Each policies success starts a new request and adds
                            // another observer.
                            if (e3.d_2.h(x2.a_2.a).a("LababakEnabled")) {
                                HomeViewModel homeViewModel2 = homeFragment.viewModel;
                                if (homeViewModel2 == null) {
                                    c0_2.p("viewModel");
                                    throw null;
                                }
                                LiveData<Resource<AppointmentDetails>> appointment = homeViewModel2.appointmentRepository.getAppointment();
                                c0_2.f(appointment, "<set-?>");
                                homeViewModel2.appointmentLiveData = appointment;
                                HomeViewModel homeViewModel3 = homeFragment.viewModel;
                                if (homeViewModel3 == null) {
                                    c0_2.p("viewModel");
                                    throw null;
                                }
                                LiveData liveData = homeViewModel3.appointmentLiveData;
                                if (liveData == null) {
                                    c0_2.p("appointmentLiveData");
                                    throw null;
                                }
                                liveData.observe(homeFragment.getViewLifecycleOwner(), new HomeFragmentObserver(homeFragment, 2));
                                break;
                            }
                            FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                            if (fragmentHomeBinding == null) {
                                c0_2.p("binding");
                                throw null;
                            }
                            // 8 is View.GONE and 0 is View.VISIBLE.
                            fragmentHomeBinding.progressBar.setVisibility(8);
                            homeFragment.refreshView();
                            break;
                        }
                        case ERROR: {
                            FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                            if (fragmentHomeBinding == null) {
                                c0_2.p("binding");
                                throw null;
                            }
                            fragmentHomeBinding.progressBar.setVisibility(8);
                            String message = resource.getMessage();
                            if (message == null) {
                                message = "";
                            }
                            String string = homeFragment.getString(R.string.btn_ok);
                            c0_2.e(string, "getString(R.string.btn_ok)");
                            AppUtilsKt.showAlert(homeFragment, null, message, string, null, null, null, 56);
                            break;
                        }
                        case LOADING: {
                            FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                            if (fragmentHomeBinding == null) {
                                c0_2.p("binding");
                                throw null;
                            }
                            fragmentHomeBinding.progressBar.setVisibility(0);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                Resource resource = (Resource) obj;
                int clinit = HomeFragment.$r8$clinit;
                c0_2.f(homeFragment, "this$0");
                if (resource != null) {
                    Resource.Status status = resource.getStatus();
                    switch (status) {
                        case SUCCESS: {
                            FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                            if (fragmentHomeBinding == null) {
                                c0_2.p("binding");
                                throw null;
                            }
                            fragmentHomeBinding.progressBar.setVisibility(8);
                            AppointmentDetails appointmentDetails = (AppointmentDetails) resource.getData();
                            HomeViewModel homeViewModel = homeFragment.viewModel;
                            if (homeViewModel == null) {
                                c0_2.p("viewModel");
                                throw null;
                            }
                            MutableLiveData<AppointmentDetails> mutableLiveData = homeViewModel.appointmentData;
                            // An appointment without a segment code is treated as no appointment
                            if (appointmentDetails != null) {
                                String segmentCode = appointmentDetails.getSegmentCode();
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
                            FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                            if (fragmentHomeBinding == null) {
                                c0_2.p("binding");
                                throw null;
                            }
                            fragmentHomeBinding.progressBar.setVisibility(8);
                            break;
                        }
                        // LOADING and unknown states return early, so only SUCCESS and ERROR reach
                        // refreshView.
                        case LOADING: {
                            FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                            if (fragmentHomeBinding == null) {
                                c0_2.p("binding");
                                throw null;
                            }
                            fragmentHomeBinding.progressBar.setVisibility(0);
                            return;
                        }
                        default:
                            return;
                    }
                    homeFragment.refreshView();
                }
                return;
            }
        }
    }

    public HomeFragmentObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }
}
