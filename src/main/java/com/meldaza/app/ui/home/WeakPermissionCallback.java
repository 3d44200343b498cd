package com.meldaza.app.ui.home;

import com.meldaza.app.data.models.CarInsurancePolicy;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Resumes the car policy flow after the permission answer. If the fragment is gone by then, grant()
 * does nothing and the policies are dropped.
 */
public final class WeakPermissionCallback {
    public final List<CarInsurancePolicy> policies;
    public final WeakReference<CarPolicyListFragment> fragmentRef;

    public WeakPermissionCallback(CarPolicyListFragment carPolicyListFragment, List<CarInsurancePolicy> list) {
        this.policies = list;
        this.fragmentRef = new WeakReference<>(carPolicyListFragment);
    }

    public void grant() {
        CarPolicyListFragment carPolicyListFragment = this.fragmentRef.get();
        if (carPolicyListFragment != null) {
            carPolicyListFragment.continueWithPolicies(this.policies);
        }
    }
}
