/*
 * Binds the traveller passport layout to a passport fragment and a checkout view model, exposing
 * one text input, emailEditText, as a fixed view reference. Its inflate overloads funnel into
 * inflateInternal with the passport layout resource. The bind overloads recover this binding from
 * a view inflated from that layout. Setting the fragment or view model is left to a concrete
 * subclass, and the getters return the bindable fields as stored.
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
import app.checkout.forms.PassportFragment;

public abstract class TravellerPassportBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEditText;

  @Bindable
  public PassportFragment mFragment;

  @Bindable
  public CheckoutViewModel mViewModel;

  /**
   * Keeps the one exposed input view and passes the binding component, root and local field count
   * straight to the base class.
   */
  public TravellerPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
  }

  public abstract void setFragment(@Nullable PassportFragment fragment);

  @Nullable
  public PassportFragment getFragment() {
    return mFragment;
  }

  /**
   * Left abstract so the subclass controls whether a new view model triggers a rebind. Null is
   * allowed, in which case getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TravellerPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TravellerPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters
    // and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravellerPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TravellerPassportBinding>inflateInternal(inflater, R.layout.fragment_traveller_passport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TravellerPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned binding's root stands alone until the
    // caller places it.
    return ViewDataBinding.<TravellerPassportBinding>inflateInternal(inflater, R.layout.fragment_traveller_passport, null, false, component);
  }

  public static TravellerPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravellerPassportBinding bind(@NonNull View view, @Nullable Object component) {
    return (TravellerPassportBinding)bind(component, view, R.layout.fragment_traveller_passport);
  }
}
