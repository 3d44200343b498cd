/*
 * Abstract binding for the traveller payment layout, fragment_traveller_payment. It exposes the
 * same four card views as the renew-payment binding, typed against the checkout view model and the
 * payment fragment. Both setters are left to the subclass. The factories fill in DataBindingUtil's
 * default component when none is given, pass this layout id to the base class, and cast the result
 * to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.meldaza.app.R;

public abstract class TravellerPaymentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText cardCVV;
    @NonNull
    public final com.santalu.maskara.widget.MaskEditText cardExpiry;
    @NonNull
    public final android.widget.EditText cardName;
    @NonNull
    public final com.santalu.maskara.widget.MaskEditText cardNumber;

    /**
     * Only the subclass setters assign these; each getter returns its value unchanged, so it is
     * null until set.
     */
    @Bindable
    public app.checkout.forms.CheckoutViewModel mViewModel;
    @Bindable
    public app.checkout.forms.PaymentFragment mFragment;




    public TravellerPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText cardCVV
        , com.santalu.maskara.widget.MaskEditText cardExpiry
        , android.widget.EditText cardName
        , com.santalu.maskara.widget.MaskEditText cardNumber
        ) {
        // The base constructor takes the local field count first. CVV and name are plain
        // EditTexts; expiry and number are masked edit texts.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCVV = cardCVV;
        this.cardExpiry = cardExpiry;
        this.cardName = cardName;
        this.cardNumber = cardNumber;

    }
    /**
     * Abstract, so the subclass decides whether a new view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable app.checkout.forms.CheckoutViewModel ViewModel);
    @Nullable
    public app.checkout.forms.CheckoutViewModel getViewModel() {
        return mViewModel;
    }public abstract void setFragment(@Nullable app.checkout.forms.PaymentFragment Fragment);
    @Nullable
    public app.checkout.forms.PaymentFragment getFragment() {
        return mFragment;
    }


    @NonNull
    public static TravellerPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes the default component, then the four-argument overload, which keeps root and
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TravellerPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TravellerPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The cast holds only while this layout id
        // resolves to this binding type.
        return (TravellerPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traveller_payment, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TravellerPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The same as above, except that the view may be created under root and attached to it.
        return (TravellerPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traveller_payment, root, attachToRoot, bindingComponent);
    }
    public static TravellerPaymentBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TravellerPaymentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_traveller_payment, or the cast fails with
        // ClassCastException.
        return (TravellerPaymentBinding)bind(bindingComponent, view, R.layout.fragment_traveller_payment);
    }

}
