/*
 * Builds the car tab as a RecyclerView driven by CarPolicyAdapter, whose callbacks open the policy
 * sheet, open the renewal wizard or ask to cancel the appointment. Two CarPolicyListObserver
 * instances, kinds 0 and 1, watch the policies and appointment LiveData, and both call
 * refreshView. refreshView rebuilds the adapter from the current values of both streams, so a
 * change in either one redraws everything. onCreateView must run before refreshView, because it
 * sets viewModel and binding. A permission result for request code 0 runs the callback parked in
 * HomePermissions.pendingCallback at most once, and only when every permission was granted.
 */
package com.meldaza.app.ui.home;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.meldaza.app.R;
import com.meldaza.app.data.models.CarInsurancePolicy;
import com.meldaza.app.data.models.responses.PoliciesResponse;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CarPolicyListBinding;
import app.ui.AppUtilsKt;
import app.ui.ToolbarFragment;

import kotlin.Unit;

/**
 * The car tab of home: the booked appointment card on top, then the user's car policies. It shares
 * HomeFragment's HomeViewModel, which HomeFragmentObserver fills.
 */
public final class CarPolicyListFragment extends ToolbarFragment {
    public HomeViewModel viewModel;
    public MaterialDialog loadingDialog;
    public CarPolicyListBinding binding;
    public final CarPolicyAdapter adapter = new CarPolicyAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoping the provider to the parent fragment is what yields the parent's instance rather
        // than a new one. requireParentFragment throws if this fragment is not nested in another
        // fragment.
        viewModel = new ViewModelProvider(requireParentFragment()).get(HomeViewModel.class);
        binding = CarPolicyListBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // The view lifecycle owner lets layout expressions observe the view model's LiveData, and
        // that observation ends when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.policiesRecyclerView.setAdapter(adapter);

        // A row opens the policy's sheet, renew opens the renewal wizard for that policy.
        adapter.onPolicyClick = policy -> {
            Bundle args = new Bundle();
            args.putParcelable("ARG_POLICY", policy);
            FragmentKt.findNavController(this).navigate(R.id.action_homeFragment_to_carPolicyFragment, args);
            // The adapter callbacks are Kotlin function types, so each Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        };
        adapter.onRenewClick = policy -> {
            Bundle args = new Bundle();
            // The renewal wizard reads the policy under "carPolicy", the key DalnoRelArgs names,
            // and not under the sheet's "ARG_POLICY".
            args.putParcelable("carPolicy", policy);
            FragmentKt.findNavController(this).navigate(R.id.action_homeFragment_to_dalnoRelWizardFragment, args);
            return Unit.INSTANCE;
        };
        adapter.onCancelClick = () -> {
            // Yes runs CancelAppointmentAction for this fragment, and No only dismisses the
            // dialog.
            AppUtilsKt.showConfirmationDialog(this, null,
                    getString(R.string.message_cancel_appointment_confirmation),
                    getString(R.string.btn_yes), new CancelAppointmentAction(this),
                    getString(R.string.btn_no), DismissDialogAction.instance);
            return Unit.INSTANCE;
        };

        // If the LiveData already holds a value, it is delivered once the view starts, so the list
        // is drawn without waiting for a new load.
        viewModel.policiesData.observe(getViewLifecycleOwner(), new CarPolicyListObserver(this, 0));
        viewModel.appointmentData.observe(getViewLifecycleOwner(), new CarPolicyListObserver(this, 1));
        return binding.getRoot();
    }

    /**
     * Shows the current car policies and appointment. "Book a service" is offered when the
     * service is switched on and the user has a car policy.
     */
    public final void refreshView() {
        PoliciesResponse response = viewModel.policiesData.getValue();
        // A missing response or a null car list becomes an empty list. For example, before any
        // response arrives, noPoliciesLayout shows and the button is hidden.
        List<CarInsurancePolicy> policies = response != null && response.getCarInsurancePolicies() != null
                ? response.getCarInsurancePolicies() : new ArrayList<>();
        // The adapter gets its own copy, not the response's list.
        adapter.policies = new ArrayList<>(policies);
        adapter.appointment = viewModel.appointmentData.getValue();
        adapter.notifyDataSetChanged();
        binding.noPoliciesLayout.setVisibility(policies.isEmpty() ? View.VISIBLE : View.GONE);
        // The button needs both conditions. For example, two policies with the flag false keep it
        // hidden.
        binding.reportAccidentButton.setVisibility(
                !policies.isEmpty() && FirebaseRemoteConfig.getInstance().getBoolean("LababakEnabled")
                        ? View.VISIBLE : View.GONE);
        // The listener is rebuilt on every refresh, so a tap uses the policies shown at that
        // moment.
        binding.reportAccidentButton.setOnClickListener(new PolicyActionClickListener(this, policies));
    }

    /**
     * Opens the appointment wizard for the given car policies (the location permission is held).
     */
    public final void continueWithPolicies(List<CarInsurancePolicy> policies) {
        FragmentKt.findNavController(this).navigate(
                new ActionHomeFragmentToLababakWizard(policies.toArray(new CarInsurancePolicy[0])));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes only reach super.
        if (requestCode != 0) {
            return;
        }
        // An empty result array counts as denied, and any single non-granted entry also denies.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        // A denial drops the pending request; the user can tap "book a service" again.
        WeakPermissionCallback callback = HomePermissions.pendingCallback;
        // The callback is cleared before it is invoked, so one request runs its callback at most
        // once.
        HomePermissions.pendingCallback = null;
        if (granted && callback != null) {
            callback.grant();
        }
    }
}
