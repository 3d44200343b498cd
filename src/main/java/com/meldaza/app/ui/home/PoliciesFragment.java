/*
 * Builds the travel tab as a RecyclerView of TravelPolicyAdapter, where a row click navigates to
 * the policy sheet. A StateObserver given this fragment watches the policies LiveData on the view
 * lifecycle. updatePolicies rebuilds the list from the view model's current response and needs the
 * binding that onCreateView sets. startApplication is the entry point to the new-policy wizard.
 */
package com.meldaza.app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.meldaza.app.R;
import com.meldaza.app.data.models.responses.PoliciesResponse;

import java.util.ArrayList;

import app.databinding.FragmentTravelPolicyListBinding;
import app.forgotpassword.StateObserver;
import app.ui.ToolbarFragment;

import kotlin.Unit;

/**
 * The travel tab of home: the user's travel policies. It shares HomeFragment's HomeViewModel.
 */
public final class PoliciesFragment extends ToolbarFragment {
    public HomeViewModel viewModel;
    public FragmentTravelPolicyListBinding binding;
    public final TravelPolicyAdapter adapter = new TravelPolicyAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is the same parent-scoped lookup as the car tab, so both tabs read one
        // policiesData.
        viewModel = new ViewModelProvider(requireParentFragment()).get(HomeViewModel.class);
        binding = FragmentTravelPolicyListBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.policiesRecyclerView.setAdapter(adapter);

        // A row opens the travel policy's sheet.
        adapter.onPolicyClick = policy -> {
            Bundle args = new Bundle();
            args.putParcelable("ARG_POLICY", policy);
            FragmentKt.findNavController(this).navigate(R.id.action_homeFragment_to_policySheetFragment, args);
            return Unit.INSTANCE;
        };

        viewModel.policiesData.observe(getViewLifecycleOwner(), new StateObserver(this));
        return binding.getRoot();
    }

    public final void updatePolicies() {
        PoliciesResponse response = viewModel.policiesData.getValue();
        // A null response or a null travel list gives an empty list. Otherwise the adapter
        // receives a copy of the response's list.
        adapter.policies = response != null && response.getTravelInsurancePolicies() != null
                ? new ArrayList<>(response.getTravelInsurancePolicies()) : new ArrayList<>();
        adapter.notifyDataSetChanged();
        // Visibility is derived from the list just assigned, so the empty layout matches what the
        // adapter shows.
        binding.noPoliciesLayout.setVisibility(adapter.policies.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the wizard for a new travel policy.
     */
    public final void startApplication() {
        FragmentKt.findNavController(this).navigate(R.id.action_homeFragment_to_newTravelPolicyWizardFragment);
    }
}
