/*
 * Declares the typed binding for the fragment_car_policy_details layout. It has two bindable
 * variables, a CarPolicyFragment and a CarInsurancePolicy, whose setters are left to a concrete
 * subclass, plus static factories that inflate or attach the layout. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.fragment_car_policy_details and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.meldaza.app.data.models.CarInsurancePolicy;

import app.dalnorel.CarPolicyFragment;

public abstract class CarPolicyDetailsBinding extends ViewDataBinding {
    /**
     * Both fields are returned directly by the getters below. They stay null until a subclass
     * setter assigns them.
     */
    @Bindable
    public CarPolicyFragment mFragment;
    @Bindable
    public CarInsurancePolicy mPolicy;

    public CarPolicyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable CarPolicyFragment fragment);

    @Nullable
    public CarPolicyFragment getFragment() {
        return mFragment;
    }

    public abstract void setPolicy(@Nullable CarInsurancePolicy policy);

    @Nullable
    public CarInsurancePolicy getPolicy() {
        return mPolicy;
    }

    @NonNull
    public static CarPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the returned root is left unattached and gets no layout
        // params from any parent.
        return (CarPolicyDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_policy_details, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CarPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root right away.
        return (CarPolicyDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_policy_details, root, attachToRoot, component);
    }

    public static CarPolicyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarPolicyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast fails if the binding found for
        // that view is of some other type.
        return (CarPolicyDetailsBinding)bind(component, view, R.layout.fragment_car_policy_details);
    }
}
