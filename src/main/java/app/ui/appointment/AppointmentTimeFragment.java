/*
 * Builds the time-selection step of the appointment wizard. It inflates the layout, binds it to
 * the LababakViewModel held by the parent fragment, installs a validator the wizard can call
 * before advancing, and watches the selected date. The view model must exist before the binding
 * receives it. The validator reads the fragment's viewModel and binding fields when it runs, not
 * when it is created. Each null branch throws an uninitialized-property exception naming the
 * missing field.
 */
package app.ui.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.meldaza.app.R;
import com.meldaza.app.ui.lababak.LababakViewModel;

import app.databinding.SelectTimeBinding;

import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;

/**
 * One step of a multi-step flow. The selected date and time live in a view model shared through
 * the parent fragment.
 */
public final class AppointmentTimeFragment extends BaseStepFragment {
    public SelectTimeBinding binding;
    public LababakViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Fails at once with an exception naming inflater when it is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Throws IllegalStateException when this fragment is not nested in another fragment, so
        // the step works only inside the wizard's parent.
        Fragment requireParentFragment = requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
        // The view model is scoped to the parent fragment, so sibling steps under the same parent
        // get the same instance.
        this.viewModel = new ViewModelProvider(requireParentFragment).get(LababakViewModel.class);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        SelectTimeBinding selectTimeBinding = SelectTimeBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(selectTimeBinding, "inflate(inflater, container, false)");
        // Stored before any branch so the validator and later calls can reach the root.
        binding = selectTimeBinding;
        LababakViewModel labababViewModel = this.viewModel;
        if (labababViewModel != null) {
            selectTimeBinding.setViewModel(labababViewModel);
            SelectTimeBinding selectTimeBinding2 = this.binding;
            if (selectTimeBinding2 != null) {
                // Exposes this fragment to the layout as its fragment variable.
                selectTimeBinding2.setFragment(this);
                SelectTimeBinding selectTimeBinding3 = this.binding;
                if (selectTimeBinding3 != null) {
                    // The binding needs a lifecycle owner so that layout expressions bound to
                    // LiveData update.
                    selectTimeBinding3.setLifecycleOwner(this);
                    // the step is valid once both a date and a time are selected
                    final class Validator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                        Validator() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            // Reads the field on each call, so the validator sees the current view
                            // model.
                            LababakViewModel labababViewModel = viewModel;
                            if (labababViewModel != null) {
                                Integer integer;
                                // The date is checked before the time, so only the first missing
                                // field is reported. The snackbar is shown and the step is
                                // refused.
                                if (labababViewModel.selectedDate.getValue() == null) {
                                    // Example: with neither a date nor a time chosen, only the
                                    // missing-date message appears; with a date and no time, the
                                    // missing-time message appears.
                                    integer = R.string.validation_missing_appointment_date;
                                } else if (labababViewModel.selectedTimeSlot.getValue() == null) {
                                    integer = R.string.validation_missing_appointment_time;
                                } else {
                                    integer = null;
                                }
                                if (integer != null) {
                                    // The snackbar is anchored on the binding current at call
                                    // time.
                                    AppUtilsKt.showSnackbar(AppointmentTimeFragment.this,
                                            binding.getRoot(),
                                            integer.intValue());
                                    // Results are boxed Booleans because Function0 returns Object.
                                    return false;
                                }
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    // Stored in the inherited validator field, the same one the other steps fill
                    // through setValidator.
                    this.validator = new Validator();
                    LababakViewModel labababViewModel2 = this.viewModel;
                    if (labababViewModel2 != null) {
                        // Tied to the view's lifecycle. The observer reacts to each date change by
                        // clearing the time and loading that date's slots, and receives the
                        // current date once the view starts if one is set.
                        labababViewModel2.selectedDate.observe(getViewLifecycleOwner(), new SelectionObserver(this, 0));
                        SelectTimeBinding selectTimeBinding4 = this.binding;
                        if (selectTimeBinding4 != null) {
                            View root = selectTimeBinding4.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

}
