/*
 * Binds fragment_traveller_confirmation to two variables, a ReviewFragment and a
 * CheckoutViewModel, and exposes no view fields. The inflate and bind overloads each pass that
 * layout id to ViewDataBinding, falling back to DataBindingUtil's default component when none is
 * supplied. Both setters are abstract, while each getter returns its field as last assigned.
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
import app.checkout.forms.ReviewFragment;

public abstract class TravellerConfirmationBinding extends ViewDataBinding {
  /**
   * Null until setFragment assigns it.
   */
  @Bindable
  public ReviewFragment mFragment;

  /**
   * Null until setViewModel assigns it.
   */
  @Bindable
  public CheckoutViewModel mViewModel;

  /**
   * Only the base-class arguments are taken, as the layout has no views exposed by id.
   */
  public TravellerConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable ReviewFragment fragment);

  @Nullable
  public ReviewFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TravellerConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TravellerConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravellerConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given and attachToRoot is false, it only provides layout
    // parameters.
    return ViewDataBinding.<TravellerConfirmationBinding>inflateInternal(inflater, R.layout.fragment_traveller_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TravellerConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TravellerConfirmationBinding>inflateInternal(inflater, R.layout.fragment_traveller_confirmation, null, false, component);
  }

  public static TravellerConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravellerConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects this layout's binding.
    return (TravellerConfirmationBinding)bind(component, view, R.layout.fragment_traveller_confirmation);
  }
}
