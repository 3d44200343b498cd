/*
 * Holds typed references to the two text inputs and the button of the fragment_login layout, plus
 * the two bindable variables the layout reads: a LoginFragment and an AccountViewModel. The
 * setters are abstract and left to a concrete subclass, while the getters return the stored
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_login, and the shorter overloads fill in DataBindingUtil's default component.
 * bind wraps a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.google.android.material.textfield.TextInputEditText;

import app.forgotpassword.AccountViewModel;
import app.forgotpassword.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @Bindable
  public LoginFragment mFragment;

  @Bindable
  public AccountViewModel mViewModel;

  /**
   * The three view arguments become final fields set once here, and _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailEditText, Button forgotPasswordButton,
      TextInputEditText passwordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.forgotPasswordButton = forgotPasswordButton;
    this.passwordEditText = passwordEditText;
  }

  /**
   * The implementing subclass decides whether storing a fragment marks the binding dirty, while
   * getFragment only reads mFragment back.
   */
  public abstract void setFragment(@Nullable LoginFragment fragment);

  @Nullable
  public LoginFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root has no parent and takes
    // no layout parameters from one.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_login, since the lookup is keyed
    // by that layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
