/*
 * Handles two kinds of click with one listener, chosen by the constructor that built it: kind 0
 * for the car policy list screen and kind 1 for a travel policy row. For kind 0 it copies the
 * policy list and checks each required location permission. If all are granted it continues with
 * the policies at once; otherwise it stores a weakly held callback in
 * HomePermissions.pendingCallback and asks for the permissions. Whatever handles the permission
 * answer can resume the flow through that shared callback. Kind 1 forwards the tapped travel
 * policy to the adapter's click callback.
 */
package com.meldaza.app.ui.home;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.meldaza.app.data.models.TravelInsurancePolicy;

import java.util.Arrays;
import java.util.List;

public final class PolicyActionClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the car branch; every other value falls to the travel branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public PolicyActionClickListener(CarPolicyListFragment carPolicyListFragment, List policies) {
        this.kind = 0;
        this.owner = carPolicyListFragment;
        this.payload = policies;
    }

    public PolicyActionClickListener(TravelPolicyAdapter travelPolicyAdapter, TravelInsurancePolicy policy) {
        this.kind = 1;
        this.owner = travelPolicyAdapter;
        this.payload = policy;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CarPolicyListFragment fragment = (CarPolicyListFragment) this.owner;
                List policies = (List) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(policies, "$policies");
                // Takes a copy of the list, so later changes to the caller's list do not reach the
                // continuation.
                List list = kotlin.collections.CollectionsKt.toList(policies);
                FragmentActivity activity = fragment.requireActivity();
                String[] requiredPermissions = HomePermissions.REQUIRED_PERMISSIONS;
                String[] permissions = Arrays.copyOf(requiredPermissions, requiredPermissions.length);
                int length = permissions.length;
                int index = 0;
                int granted;
                // Stops at the first permission that is not granted. granted ends as 1 only if
                // every required permission passed. An empty list counts as granted.
                while (true) {
                    granted = 1;
                    if (index >= length) {
                        break;
                    }
                    String permission = permissions[index];
                    // A RuntimeException from the permission check is treated as not granted,
                    // which sends the flow to the request path.
                    try {
                        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            granted = 0;
                        }
                    } catch (RuntimeException e) {
                        granted = 0;
                    }
                    if (granted == 0) {
                        break;
                    }
                    index++;
                }
                if (granted != 0) {
                    fragment.continueWithPolicies(list);
                } else {
                    // Replaces any earlier pending callback, and holds the fragment weakly so a
                    // pending request does not keep it alive.
                    HomePermissions.pendingCallback = new WeakPermissionCallback(fragment, list);
                    // Asks again for the whole list with request code 0, not just the permission
                    // that failed.
                    fragment.requestPermissions(HomePermissions.REQUIRED_PERMISSIONS, 0);
                }
                return;
            }
            default: {
                TravelPolicyAdapter adapter = (TravelPolicyAdapter) this.owner;
                TravelInsurancePolicy item = (TravelInsurancePolicy) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                kotlin.jvm.functions.Function1 callback = adapter.onPolicyClick;
                if (callback != null) {
                    callback.invoke(item);
                }
                return;
            }
        }
    }
}
