/*
 * Declares the binding type for the renew-car-policy details layout. Static inflate and bind
 * methods build an instance from that layout. The instance holds the bound view model, the
 * fragment and the one view it exposes to callers. Concrete behaviour comes from the subclass that
 * implements the two abstract setters. Those setters should be used instead of writing the public
 * fields, so the change is marked for rebinding.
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
import com.google.android.material.textfield.TextInputEditText;

import app.dalnorel.CarInsuranceQuotationFragment;
import app.dalnorel.DalnoRelViewModel;

public abstract class DalnoRelDetailsBinding extends ViewDataBinding {

    /**
     * The local field count tells the base how many observed values to track; emailEditText
     * arrives already looked up from the inflated views.
     */
    public DalnoRelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText emailEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
    }

    public abstract void setFragment(@Nullable CarInsuranceQuotationFragment fragment);

    public abstract void setViewModel(@Nullable DalnoRelViewModel viewModel);

    @Nullable
    public DalnoRelViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public CarInsuranceQuotationFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static DalnoRelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DalnoRelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DalnoRelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so no parent layout parameters are
        // applied to the root.
        return (DalnoRelDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_renew_car_policy_details, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DalnoRelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DalnoRelDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_renew_car_policy_details, root, attachToRoot, component);
    }

    public static DalnoRelDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DalnoRelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that is already inflated instead of inflating a new one.
        return ((DalnoRelDetailsBinding) bind(component, view, R.layout.fragment_renew_car_policy_details));
    }

    @Bindable
    public DalnoRelViewModel mViewModel;

    @Bindable
    public CarInsuranceQuotationFragment mFragment;

    @NonNull
    public final TextInputEditText emailEditText;
}
