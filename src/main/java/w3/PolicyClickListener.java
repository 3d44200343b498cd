package w3;

import android.view.View;

import b5.c0_2;

import com.meldaza.app.data.models.CarInsurancePolicy;
import com.meldaza.app.ui.home.CarPolicyAdapter;

/**
 * Serves two click targets on a car policy row. kind decides which adapter callback receives the
 * item, so the same item can trigger two different actions.
 */
public final class PolicyClickListener implements View.OnClickListener {
    public final int kind;
    public final CarInsurancePolicy item;
    public final CarPolicyAdapter adapter;

    public PolicyClickListener(CarPolicyAdapter carPolicyAdapter, CarInsurancePolicy policy, int kind) {
        this.kind = kind;
        this.adapter = carPolicyAdapter;
        this.item = policy;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to onPolicyClick and any other value goes to onPolicyActionClick. If that
        // callback is null, the click does nothing.
        switch (this.kind) {
            case 0: {
                CarPolicyAdapter adapter = this.adapter;
                CarInsurancePolicy item = this.item;
                c0_2.f(adapter, "this$0");
                c0_2.f(item, "$item");
                s4.l_2 callback = adapter.onPolicyClick;
                if (callback != null) {
                    callback.invoke(item);
                }
                return;
            }
            default: {
                CarPolicyAdapter adapter = this.adapter;
                CarInsurancePolicy item = this.item;
                c0_2.f(adapter, "this$0");
                c0_2.f(item, "$item");
                s4.l_2 callback = adapter.onPolicyActionClick;
                if (callback != null) {
                    callback.invoke(item);
                }
                return;
            }
        }
    }
}
