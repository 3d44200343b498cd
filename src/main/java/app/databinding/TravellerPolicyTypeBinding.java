/*
 * Exposes the views and bindable variables of the fragment_traveller_policy_type layout: a prompt
 * label, a radio group, and low-cost and premium radio buttons, with a PolicyTypeFragment and a
 * CheckoutViewModel as bindable variables. The inflate overloads all call
 * ViewDataBinding.inflateInternal with that layout id, the shorter ones supplying
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from it. The setters
 * for both variables are abstract, left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import app.checkout.forms.CheckoutViewModel;
import app.checkout.forms.PolicyTypeFragment;

public abstract class TravellerPolicyTypeBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton lowCostPolicyButton;
    @NonNull
    public final RadioGroup policyTypeRadioGroup;
    @NonNull
    public final RadioButton premiumPolicyButton;
    @NonNull
    public final TextView promptLabel;
    @Bindable
    public PolicyTypeFragment mFragment;
    @Bindable
    public CheckoutViewModel mViewModel;

    /**
     * The four views arrive already located and are kept in final fields; a subclass must pass
     * them in this parameter order.
     */
    public TravellerPolicyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton lowCostPolicyButton, RadioGroup policyTypeRadioGroup, RadioButton premiumPolicyButton, TextView promptLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lowCostPolicyButton = lowCostPolicyButton;
        this.policyTypeRadioGroup = policyTypeRadioGroup;
        this.premiumPolicyButton = premiumPolicyButton;
        this.promptLabel = promptLabel;
    }

    public abstract void setFragment(@Nullable PolicyTypeFragment Fragment);

    @Nullable
    public PolicyTypeFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable CheckoutViewModel ViewModel);

    @Nullable
    public CheckoutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TravellerPolicyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravellerPolicyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TravellerPolicyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root right away; false uses root only for
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traveller_policy_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TravellerPolicyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traveller_policy_type, null, false, component);
    }

    public static TravellerPolicyTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravellerPolicyTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so the view should come from
        // fragment_traveller_policy_type.
        return (TravellerPolicyTypeBinding) bind(component, view, R.layout.fragment_traveller_policy_type);
    }
}
