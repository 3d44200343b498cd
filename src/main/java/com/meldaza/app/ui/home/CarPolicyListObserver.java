/*
 * Routes LiveData updates on the car tab to CarPolicyListFragment, with one class serving three
 * streams. Policy and appointment changes only call refreshView, which reads the current values
 * itself. Cancel-appointment results drive a progress dialog kept in the fragment's loadingDialog.
 * LOADING shows that dialog and SUCCESS or ERROR dismisses it. SUCCESS then clears the appointment
 * and redraws, while ERROR shows the message with an OK button.
 */
package com.meldaza.app.ui.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;

import com.meldaza.app.R;
import com.meldaza.app.data.models.AppointmentDetails;
import com.meldaza.app.data.models.responses.PoliciesResponse;

import app.data.Resource;
import app.ui.AppUtilsKt;

/**
 * kind selects the payload type: 0 is a policies response, 1 is appointment details, and any other
 * value is the cancel-appointment Resource (CancelAppointmentAction passes 2).
 */
public final class CarPolicyListObserver implements Observer {
    /**
     * kind is fixed at construction, so each stream needs its own instance.
     */
    public final int kind;
    public final CarPolicyListFragment fragment;

    public CarPolicyListObserver(CarPolicyListFragment carPolicyListFragment, int i) {
        this.kind = i;
        this.fragment = carPolicyListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                CarPolicyListFragment carPolicyListFragment = this.fragment;
                // The payload itself is unused; any change only refreshes the view.
                PoliciesResponse policiesResponse = (PoliciesResponse) obj;
                // This throws if the observer was built with a null fragment.
                Intrinsics.checkNotNullParameter(carPolicyListFragment, "this$0");
                carPolicyListFragment.refreshView();
                return;
            }
            case 1: {
                CarPolicyListFragment carPolicyListFragment = this.fragment;
                // As in case 0, the payload is cast and not used. A null appointment, such as the
                // one set after a cancel, still triggers a refresh.
                AppointmentDetails appointmentDetails = (AppointmentDetails) obj;
                Intrinsics.checkNotNullParameter(carPolicyListFragment, "this$0");
                carPolicyListFragment.refreshView();
                return;
            }
            default: {
                CarPolicyListFragment carPolicyListFragment = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(carPolicyListFragment, "this$0");
                // A null Resource is ignored.
                if (resource != null) {
                    Resource.Status status = resource.getStatus();
                    switch (status) {
                        case SUCCESS: {
                            // The null check covers a SUCCESS that arrives without an earlier
                            // LOADING.
                            MaterialDialog loadingDialog = carPolicyListFragment.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            HomeViewModel homeViewModel = carPolicyListFragment.viewModel;
                            // viewModel is set in onCreateView. If it is still null, the code
                            // throws instead of continuing.
                            if (homeViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // The stored appointment is cleared before the refresh, so the
                            // fragment redraws without the cancelled appointment.
                            homeViewModel.appointmentData.setValue(null);
                            carPolicyListFragment.refreshView();
                            break;
                        }
                        case ERROR: {
                            MaterialDialog loadingDialog = carPolicyListFragment.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            String message = resource.getMessage();
                            // A missing error message becomes an empty alert body.
                            if (message == null) {
                                message = "";
                            }
                            String string = carPolicyListFragment.getString(R.string.btn_ok);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.btn_ok)");
                            // The dialog has only an OK button, with no action and no negative
                            // button.
                            AppUtilsKt.showConfirmationDialog(carPolicyListFragment, null, message, string, null, null, null);
                            break;
                        }
                        case LOADING: {
                            String string = carPolicyListFragment.getString(R.string.message_submitting);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_submitting)");
                            // The dialog is kept so SUCCESS or ERROR can dismiss it. A second
                            // LOADING overwrites the reference and the earlier dialog is no longer
                            // tracked.
                            carPolicyListFragment.loadingDialog = AppUtilsKt.showProgressDialog(carPolicyListFragment, string);
                            break;
                        }
                        // Any other status leaves the screen unchanged.
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }
}
