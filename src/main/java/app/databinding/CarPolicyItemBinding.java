/*
 * Abstract binding for the policy list item layout list_item_car_policy. It holds six views and
 * one bindable policy value, and leaves setPolicy to a subclass. Each inflate overload that takes
 * no component passes DataBindingUtil's default component to the overload that does. Those
 * overloads, and the two-argument bind, cast whatever the base class returns to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.meldaza.app.R;

public abstract class CarPolicyItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView catalogLabel;
    @NonNull
    public final TextView courseTitleLabel;
    @NonNull
    public final android.widget.LinearLayout detailsLayout;
    @NonNull
    public final TextView expiryLabel;
    @NonNull
    public final Button renewButton;
    @NonNull
    public final TextView titleLabel;

    /**
     * Holds whatever a subclass stores from setPolicy; getPolicy returns it as is, so it stays
     * null until a policy has been set.
     */
    @Bindable
    public com.meldaza.app.data.models.CarInsurancePolicy mPolicy;




    public CarPolicyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView catalogLabel
        , TextView courseTitleLabel
        , android.widget.LinearLayout detailsLayout
        , TextView expiryLabel
        , Button renewButton
        , TextView titleLabel
        ) {
        // The base constructor runs first with the local field count, which sizes its table of
        // observed fields; the six views are only assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogLabel = catalogLabel;
        this.courseTitleLabel = courseTitleLabel;
        this.detailsLayout = detailsLayout;
        this.expiryLabel = expiryLabel;
        this.renewButton = renewButton;
        this.titleLabel = titleLabel;

    }
    /**
     * Abstract, so whether setting a policy marks anything dirty or requests a rebind is up to the
     * subclass.
     */
    public abstract void setPolicy(@Nullable com.meldaza.app.data.models.CarInsurancePolicy Policy);
    @Nullable
    public com.meldaza.app.data.models.CarInsurancePolicy getPolicy() {
        return mPolicy;
    }


    @NonNull
    public static CarPolicyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot reach inflateInternal unchanged; with attachToRoot false the
        // returned root view is not added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarPolicyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument overload below, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CarPolicyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only while list_item_car_policy resolves to a subclass of this type; any
        // other layout id here would throw ClassCastException.
        return (CarPolicyItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_car_policy, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CarPolicyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CarPolicyItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_car_policy, root, attachToRoot, bindingComponent);
    }
    public static CarPolicyItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarPolicyItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // For a view that is already inflated; it must come from list_item_car_policy, or the cast
        // fails.
        return (CarPolicyItemBinding)bind(bindingComponent, view, R.layout.list_item_car_policy);
    }

}
