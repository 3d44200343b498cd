/*
 * Declares the base binding for the fragment_verify_otp layout: an OtpView code entry, a submit
 * button, a subtitle label and a toolbar, with bindable fragment and view-model variables whose
 * setters a subclass implements. Each static inflate and bind overload passes this layout id to
 * ViewDataBinding, and the shorter overloads supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.forgotpassword.VerifyOTPViewModel;
import com.meldaza.app.R;
import com.meldaza.app.ui.account.VerifyOTPFragment;
import com.mukesh.OtpView;

public abstract class VerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public VerifyOTPFragment mFragment;

  @Bindable
  public VerifyOTPViewModel mViewModel;

  /**
   * Views are resolved from the layout before construction and are final afterwards;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public VerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpView otpView, Button submitButton, TextView subtitleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpView = otpView;
    this.submitButton = submitButton;
    this.subtitleLabel = subtitleLabel;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a subclass; this class keeps only the field and its getter.
   */
  public abstract void setFragment(@Nullable VerifyOTPFragment fragment);

  @Nullable
  public VerifyOTPFragment getFragment() {
    return mFragment;
  }

  /**
   * As with setFragment, the subclass supplies the storing logic and any rebind.
   */
  public abstract void setViewModel(@Nullable VerifyOTPViewModel viewModel);

  @Nullable
  public VerifyOTPViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<VerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is unattached.
    return ViewDataBinding.<VerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, null, false, component);
  }

  public static VerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_verify_otp layout for the cast to hold.
    return (VerifyOtpBinding)bind(component, view, R.layout.fragment_verify_otp);
  }
}
