/*
 * Declares the abstract binding for the fragment_lababak_confirmation layout. It holds a bindable
 * fragment and view model that concrete subclasses assign through the abstract setters. Its static
 * inflate and bind methods all end in the ViewDataBinding helpers with that same layout id, using
 * the default binding component when none is given.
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
import com.meldaza.app.ui.lababak.LababakViewModel;

import app.ui.appointment.LababakConfirmationFragment;

public abstract class LababakConfirmationBinding extends ViewDataBinding {
  /**
   * Exposed through getFragment and assigned by the concrete subclass's setFragment.
   */
  @Bindable
  public LababakConfirmationFragment mFragment;

  @Bindable
  public LababakViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the concrete binding registers.
   */
  public LababakConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable LababakConfirmationFragment fragment);

  @Nullable
  public LababakConfirmationFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable LababakViewModel viewModel);

  @Nullable
  public LababakViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LababakConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LababakConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LababakConfirmationBinding>inflateInternal(inflater, R.layout.fragment_lababak_confirmation, null, false, component);
  }

  @NonNull
  public static LababakConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LababakConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<LababakConfirmationBinding>inflateInternal(inflater, R.layout.fragment_lababak_confirmation, root, attachToRoot, component);
  }

  public static LababakConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LababakConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree against fragment_lababak_confirmation and casts the
    // result to this type.
    return (LababakConfirmationBinding)bind(component, view, R.layout.fragment_lababak_confirmation);
  }
}
