/*
 * Binds the renew car policy confirmation layout to its confirmation fragment and view model. It
 * exposes no view fields, so all view access goes through the concrete subclass. The inflate and
 * bind overloads all route to the same layout resource, and the short forms supply
 * DataBindingUtil's default component. Subclasses decide what setting the fragment or view model
 * does; the getters just return the bindable fields.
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

import app.dalnorel.ConfirmationFragment;
import app.dalnorel.DalnoRelViewModel;

public abstract class DalnoRelConfirmationBinding extends ViewDataBinding {

  @Bindable
  public ConfirmationFragment mFragment;

  @Bindable
  public DalnoRelViewModel mViewModel;

  /**
   * Only the component, root and local field count are needed, because this layout hands no
   * individual views to the constructor.
   */
  public DalnoRelConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable ConfirmationFragment fragment);

  @Nullable
  public ConfirmationFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DalnoRelViewModel viewModel);

  @Nullable
  public DalnoRelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DalnoRelConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DalnoRelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DalnoRelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DalnoRelConfirmationBinding>inflateInternal(inflater, R.layout.fragment_renew_car_policy_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DalnoRelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DalnoRelConfirmationBinding>inflateInternal(inflater, R.layout.fragment_renew_car_policy_confirmation, null, false, component);
  }

  public static DalnoRelConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DalnoRelConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call takes the component first, the reverse of this method's parameter order.
    return (DalnoRelConfirmationBinding)bind(component, view, R.layout.fragment_renew_car_policy_confirmation);
  }
}
