/*
 * Typed binding for the fragment_traveller_name layout. It holds the layout's emailEditText and
 * two bindable variables, a NameFragment and a CheckoutViewModel, whose setters a subclass
 * supplies. The static inflate and bind overloads all pass R.layout.fragment_traveller_name to
 * ViewDataBinding and cast the result to this type.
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

import app.checkout.forms.CheckoutViewModel;
import app.checkout.forms.NameFragment;

public abstract class TravellerNameBinding extends ViewDataBinding {
    /**
     * Final and marked non-null, taken from the subclass at construction; read the email field
     * through it rather than looking the view up by id.
     */
    @NonNull
    public final TextInputEditText emailEditText;
    /**
     * Both variables are returned by the getters as stored, and stay null until the matching
     * setter runs.
     */
    @Bindable
    public NameFragment mFragment;
    @Bindable
    public CheckoutViewModel mViewModel;

    /**
     * A subclass must pass the view it mapped for emailEditText; the superclass is built first,
     * then the field is assigned.
     */
    public TravellerNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText emailEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
    }

    /**
     * The subclass implementation decides whether setting the fragment schedules a rebind.
     */
    public abstract void setFragment(@Nullable NameFragment fragment);

    @Nullable
    public NameFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

    @Nullable
    public CheckoutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TravellerNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravellerNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TravellerNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and false, so the root is returned unattached.
        return (TravellerNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traveller_name, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TravellerNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated root is added to root immediately.
        return (TravellerNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traveller_name, root, attachToRoot, component);
    }

    public static TravellerNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravellerNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view's binding is not of this type.
        return (TravellerNameBinding)bind(component, view, R.layout.fragment_traveller_name);
    }
}
