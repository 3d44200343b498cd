/*
 * Abstract binding for the fragment_renew_car_policy_payment layout. It exposes four card entry
 * views and two bindable variables, a view model and a fragment, and leaves both setters to the
 * subclass. Each inflate and bind overload that takes no component passes DataBindingUtil's
 * default component to one that does. Those overloads pass this layout id to the base class and
 * cast what it returns to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.meldaza.app.R;

public abstract class RenewCarPaymentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText cardCVV;
    @NonNull
    public final com.santalu.maskara.widget.MaskEditText cardExpiry;
    @NonNull
    public final android.widget.EditText cardName;
    @NonNull
    public final com.santalu.maskara.widget.MaskEditText cardNumber;

    /**
     * Only the subclass setter assigns these two; the getters below return them unchanged, so they
     * are null until set.
     */
    @Bindable
    public app.dalnorel.DalnoRelViewModel mViewModel;
    @Bindable
    public app.dalnorel.RenewPaymentFragment mFragment;




    public RenewCarPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText cardCVV
        , com.santalu.maskara.widget.MaskEditText cardExpiry
        , android.widget.EditText cardName
        , com.santalu.maskara.widget.MaskEditText cardNumber
        ) {
        // The base constructor runs first with the local field count. Expiry and number are masked
        // edit texts; CVV and name are plain EditTexts.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCVV = cardCVV;
        this.cardExpiry = cardExpiry;
        this.cardName = cardName;
        this.cardNumber = cardNumber;

    }
    /**
     * Abstract, so whether a new view model refreshes the views is decided by the subclass.
     */
    public abstract void setViewModel(@Nullable app.dalnorel.DalnoRelViewModel ViewModel);
    @Nullable
    public app.dalnorel.DalnoRelViewModel getViewModel() {
        return mViewModel;
    }public abstract void setFragment(@Nullable app.dalnorel.RenewPaymentFragment Fragment);
    @Nullable
    public app.dalnorel.RenewPaymentFragment getFragment() {
        return mFragment;
    }


    @NonNull
    public static RenewCarPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then goes to the four-argument overload, which passes
        // root and attachToRoot on unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RenewCarPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RenewCarPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with no parent and without attaching. The cast holds only while this
        // layout id resolves to a subclass of this type.
        return (RenewCarPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_renew_car_policy_payment, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RenewCarPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RenewCarPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_renew_car_policy_payment, root, attachToRoot, bindingComponent);
    }
    public static RenewCarPaymentBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RenewCarPaymentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_renew_car_policy_payment, or the cast throws
        // ClassCastException.
        return (RenewCarPaymentBinding)bind(bindingComponent, view, R.layout.fragment_renew_car_policy_payment);
    }

}
