/*
 * Describes one navigation step from the home screen to the wizard screen, carrying an array of
 * car policies. The navigation component reads getActionId for the fixed destination action and
 * getArguments for a fresh Bundle holding the array. The receiving screen must read the array back
 * under the same "carPolicies" key.
 */
package com.meldaza.app.ui.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import com.meldaza.app.R;
import com.meldaza.app.data.models.CarInsurancePolicy;

import java.util.Arrays;

public final class ActionHomeFragmentToLababakWizard implements NavDirections {
    public final CarInsurancePolicy[] carPolicies;
    public final int actionId;

    public ActionHomeFragmentToLababakWizard(CarInsurancePolicy[] policies) {
        this.carPolicies = policies;
        // The action id does not depend on the policies, so every instance targets the same
        // navigation action.
        this.actionId = R.id.action_homeFragment_to_lababakWizardFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionHomeFragmentToLababakWizard)) {
            return false;
        }
        ActionHomeFragmentToLababakWizard actionHomeFragmentToLababakWizard = (ActionHomeFragmentToLababakWizard) obj;
        return Intrinsics.areEqual(this.carPolicies, actionHomeFragmentToLababakWizard.carPolicies);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("carPolicies", this.carPolicies);
        return bundle;
    }

    @Override
    public int hashCode() {
        // The hash is built from the array elements in order, and a null array hashes to 0.
        return Arrays.hashCode(this.carPolicies);
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionHomeFragmentToLababakWizardFragment(carPolicies=")
                .append(Arrays.toString(this.carPolicies)).append(')').toString();
    }
}
