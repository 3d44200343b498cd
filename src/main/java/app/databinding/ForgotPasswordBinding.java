/*
 * Declares the base binding for the fragment_forgot_password layout: the two step layouts, the
 * subtitle label and the toolbar, plus bindable fragment and view-model variables. A subclass
 * implements the two setters. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the two-argument overloads
 * supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.forgotpassword.ForgotPasswordViewModel;
import com.meldaza.app.R;
import com.meldaza.app.ui.account.ForgotPasswordFragment;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout step1Layout;

  @NonNull
  public final LinearLayout step2Layout;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ForgotPasswordFragment mFragment;

  @Bindable
  public ForgotPasswordViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the four views arrive already resolved
   * from the layout and are fixed for the binding's lifetime.
   */
  public ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout step1Layout, LinearLayout step2Layout, TextView subtitleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.subtitleLabel = subtitleLabel;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a subclass; the base class keeps only the field and its getter.
   */
  public abstract void setFragment(@Nullable ForgotPasswordFragment fragment);

  @Nullable
  public ForgotPasswordFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static ForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_forgot_password layout for the cast to
    // hold.
    return (ForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
