/*
 * Exposes the views and bindable variables of the fragment_renew_car_policy_quotation layout. Its
 * named views are a terms-and-conditions checkbox and its label, and its variables are a
 * DalnoRelQuotationFragment and a DalnoRelViewModel. Inflation overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id, and the shorter forms fill in
 * DataBindingUtil.getDefaultComponent(); bind wraps a view that was already inflated. The two
 * variable setters are abstract and are implemented by a concrete subclass, which hands the
 * checkbox and label to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import app.dalnorel.DalnoRelQuotationFragment;
import app.dalnorel.DalnoRelViewModel;

public abstract class DalnoRelQuotationBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox termsAndConditionsCheckbox;
    @NonNull
    public final TextView termsAndConditionsLabel;
    @Bindable
    public DalnoRelQuotationFragment mFragment;
    @Bindable
    public DalnoRelViewModel mViewModel;

    /**
     * Both views are passed in already found and are stored as final fields, so they stay fixed
     * for the life of the binding.
     */
    public DalnoRelQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox termsAndConditionsCheckbox, TextView termsAndConditionsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsAndConditionsCheckbox = termsAndConditionsCheckbox;
        this.termsAndConditionsLabel = termsAndConditionsLabel;
    }

    public abstract void setFragment(@Nullable DalnoRelQuotationFragment Fragment);

    @Nullable
    public DalnoRelQuotationFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable DalnoRelViewModel ViewModel);

    @Nullable
    public DalnoRelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DalnoRelQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DalnoRelQuotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DalnoRelQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_renew_car_policy_quotation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DalnoRelQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller receives a detached root view to place
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_renew_car_policy_quotation, null, false, component);
    }

    public static DalnoRelQuotationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DalnoRelQuotationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from fragment_renew_car_policy_quotation, the layout id handed to
        // the base bind, whose result is cast to this type.
        return (DalnoRelQuotationBinding) bind(component, view, R.layout.fragment_renew_car_policy_quotation);
    }
}
