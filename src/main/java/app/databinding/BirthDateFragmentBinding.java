/*
 * Declares the binding type for the traveller birth-date layout. It holds the date text field, the
 * fragment and checkout view model the layout can read, and static factories. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_traveller_birth_date, and bind attaches
 * to an existing view of that layout. The setters are abstract, so a subclass must store the value
 * in mFragment or mViewModel and trigger a rebind, while the getters just return those fields.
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
import app.checkout.forms.BirthDateFragment;
import app.checkout.forms.CheckoutViewModel;

public abstract class BirthDateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dobEditText;

  /**
   * Null until a subclass's setFragment stores a value; getFragment returns it as is.
   */
  @Bindable
  public BirthDateFragment mFragment;

  @Bindable
  public CheckoutViewModel mViewModel;

  public BirthDateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText dobEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dobEditText = dobEditText;
  }

  public abstract void setFragment(@Nullable BirthDateFragment fragment);

  @Nullable
  public BirthDateFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BirthDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the library's default binding component. This single-argument path inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BirthDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BirthDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BirthDateFragmentBinding>inflateInternal(inflater, R.layout.fragment_traveller_birth_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BirthDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BirthDateFragmentBinding>inflateInternal(inflater, R.layout.fragment_traveller_birth_date, null, false, component);
  }

  /**
   * Uses the default component, the same way the inflate overloads do.
   */
  public static BirthDateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BirthDateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BirthDateFragmentBinding)bind(component, view, R.layout.fragment_traveller_birth_date);
  }
}
