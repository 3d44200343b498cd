/*
 * Shows travel policies in a RecyclerView with one inflated TravelPolicyItemBinding per row.
 * Binding a row sets the policy on the layout and writes an expiry label whose text and color
 * depend on the days remaining. It also attaches a kind 1 PolicyActionClickListener that passes
 * the row's policy to onPolicyClick. The adapter reads its public list directly and does not copy
 * it, so whoever changes the list must notify the adapter for rows to update.
 */
package com.meldaza.app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.meldaza.app.R;
import com.meldaza.app.data.models.TravelInsurancePolicy;

import java.util.ArrayList;

import app.databinding.TravelPolicyItemBinding;

public final class TravelPolicyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read live by getItemCount and onBindViewHolder; each position indexes straight into this
     * list.
     */
    public ArrayList<TravelInsurancePolicy> policies = new ArrayList<>();
    /**
     * If this is left null, row taps do nothing; it is read on each tap, not captured when the row
     * is bound.
     */
    public kotlin.jvm.functions.Function1<? super TravelInsurancePolicy, kotlin.Unit> onPolicyClick;

    public final class PolicyViewHolder extends RecyclerView.ViewHolder {
        public final TravelPolicyItemBinding binding;

        public PolicyViewHolder(TravelPolicyItemBinding travelPolicyItemBinding) {
            super(travelPolicyItemBinding.getRoot());
            this.binding = travelPolicyItemBinding;
        }
    }

    @Override
    public int getItemCount() {
        return this.policies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PolicyViewHolder policyViewHolder = (PolicyViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(policyViewHolder, "holder");
        Object item = this.policies.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "policiesList[position]");
        TravelInsurancePolicy travelInsurancePolicy = (TravelInsurancePolicy) item;
        Intrinsics.checkNotNullParameter(travelInsurancePolicy, "item");
        TravelPolicyItemBinding travelPolicyItemBinding = policyViewHolder.binding;
        travelPolicyItemBinding.setPolicy(travelInsurancePolicy);
        // Zero means "expires today" in gray, and because zero is handled first, the next branch
        // only sees negative values. For example, -3 shows the days-ago text with 3 in the warning
        // color, and 5 shows the expires-in text with 5 in gray.
        if (travelInsurancePolicy.daysUntilExpiry() == 0) {
            travelPolicyItemBinding.expiryLabel.setText(travelPolicyItemBinding.getRoot().getContext().getString(R.string.label_expires_today));
            travelPolicyItemBinding.expiryLabel.setTextColor(ContextCompat.getColor(travelPolicyItemBinding.getRoot().getContext(), R.color.darkGray));
        } else if (travelInsurancePolicy.daysUntilExpiry() <= 0) {
            TextView textView = travelPolicyItemBinding.expiryLabel;
            Context context = travelPolicyItemBinding.getRoot().getContext();
            Object[] formatArgs = new Object[1];
            formatArgs[0] = Long.valueOf(Math.abs(travelInsurancePolicy.daysUntilExpiry()));
            textView.setText(context.getString(R.string.label_expired_days_ago, formatArgs));
            travelPolicyItemBinding.expiryLabel.setTextColor(ContextCompat.getColor(travelPolicyItemBinding.getRoot().getContext(), R.color.warning));
        } else {
            travelPolicyItemBinding.expiryLabel.setText(travelPolicyItemBinding.getRoot().getContext().getString(R.string.label_expires_in_days, Long.valueOf(travelInsurancePolicy.daysUntilExpiry())));
            travelPolicyItemBinding.expiryLabel.setTextColor(ContextCompat.getColor(travelPolicyItemBinding.getRoot().getContext(), R.color.darkGray));
        }
        // A new listener per bind ties the click to this position's policy and replaces the
        // listener left from the view's previous item when the view is recycled.
        travelPolicyItemBinding.getRoot().setOnClickListener(new PolicyActionClickListener(this, travelInsurancePolicy));
        // Applies the policy binding now instead of on the next frame, so a recycled row does not
        // briefly show its old item.
        travelPolicyItemBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is not attached to the parent here because RecyclerView adds it itself; the view
        // type is ignored, since every row uses this layout.
        TravelPolicyItemBinding inflate = TravelPolicyItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new PolicyViewHolder(inflate);
    }
}
