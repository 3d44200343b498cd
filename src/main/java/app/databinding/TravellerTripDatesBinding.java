/*
 * Declares the binding type for the fragment_traveller_trip_dates layout. Static inflate and bind
 * methods produce an instance that carries a checkout view model and a trip-dates fragment for the
 * layout's expressions. It exposes no views as fields. The two values are set through the abstract
 * setters and read back through getters that return the public fields as they are.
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

import app.checkout.forms.CheckoutViewModel;
import app.checkout.forms.TripDatesFragment;

public abstract class TravellerTripDatesBinding extends ViewDataBinding {

    /**
     * Only the local field count is passed on, because no views are handed to this type.
     */
    public TravellerTripDatesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable TripDatesFragment fragment);

    public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

    @Nullable
    public CheckoutViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public TripDatesFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static TravellerTripDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravellerTripDatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TravellerTripDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller adds the returned root view itself.
        return (TravellerTripDatesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traveller_trip_dates, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TravellerTripDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TravellerTripDatesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traveller_trip_dates, root, attachToRoot, component);
    }

    public static TravellerTripDatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravellerTripDatesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree rather than inflating a new one.
        return ((TravellerTripDatesBinding) bind(component, view, R.layout.fragment_traveller_trip_dates));
    }

    @Bindable
    public CheckoutViewModel mViewModel;

    @Bindable
    public TripDatesFragment mFragment;
}
