/*
 * Forwards a tapped car policy row to one of its adapter's two callbacks, chosen by the kind given
 * when the listener was built.
 */
package com.meldaza.app.ui.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.meldaza.app.data.models.CarInsurancePolicy;

public final class PolicyClickListener implements View.OnClickListener {
    public final int kind;
    public final CarInsurancePolicy item;
    public final CarPolicyAdapter adapter;

    /**
     * The adapter and item are fixed for each listener, so each bound row needs its own instance.
     */
    public PolicyClickListener(CarPolicyAdapter carPolicyAdapter, CarInsurancePolicy policy, int kind) {
        this.kind = kind;
        this.adapter = carPolicyAdapter;
        this.item = policy;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to onPolicyClick and any other value goes to onRenewClick. If that
        // callback is null, the click does nothing.
        switch (this.kind) {
            case 0: {
                CarPolicyAdapter adapter = this.adapter;
                CarInsurancePolicy item = this.item;
                // These checks throw if the adapter or item is null, before any callback is looked
                // up.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The callback is read at click time, so assigning onPolicyClick after rows are
                // bound still takes effect for them.
                kotlin.jvm.functions.Function1 callback = adapter.onPolicyClick;
                if (callback != null) {
                    callback.invoke(item);
                }
                return;
            }
            default: {
                CarPolicyAdapter adapter = this.adapter;
                CarInsurancePolicy item = this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // This callback is read at click time as well, and a null onRenewClick makes the
                // renew tap do nothing.
                kotlin.jvm.functions.Function1 callback = adapter.onRenewClick;
                if (callback != null) {
                    callback.invoke(item);
                }
                return;
            }
        }
    }
}
