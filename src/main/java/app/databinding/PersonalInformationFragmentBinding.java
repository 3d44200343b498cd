/*
 * Declares the binding type for the personal information layout. It holds six input views (five
 * text fields and a nationalities spinner) plus a toolbar as final fields, and the
 * PersonalInformationFragment and PersonalInfoViewModel the layout can read. The constructor only
 * stores the views it is given, in the order of its parameters. setFragment and setViewModel are
 * abstract, so a subclass decides how values are stored and rebound, while the getters return
 * mFragment and mViewModel as is. The static inflate and bind overloads target
 * R.layout.fragment_personal_information; those without a component use the library's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.meldaza.app.ui.profile.PersonalInformationFragment;
import personalinfo.PersonalInfoViewModel;

public abstract class PersonalInformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText idNumberEditText;

  @NonNull
  public final TextInputEditText nameArabicEditText;

  @NonNull
  public final TextInputEditText nameEnglishEditText;

  @NonNull
  public final Spinner nationalitiesSpinner;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass's setFragment stores one; getFragment returns it unchanged.
   */
  @Bindable
  public PersonalInformationFragment mFragment;

  /**
   * Null until a subclass's setViewModel stores one.
   */
  @Bindable
  public PersonalInfoViewModel mViewModel;

  /**
   * A subclass must pass the views in this exact order: email, ID number, Arabic name, English
   * name, spinner, phone, toolbar. Five of them share the type TextInputEditText, so swapping two
   * of those still compiles but puts the wrong view in the field.
   */
  public PersonalInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText emailEditText, TextInputEditText idNumberEditText,
      TextInputEditText nameArabicEditText, TextInputEditText nameEnglishEditText,
      Spinner nationalitiesSpinner, TextInputEditText phoneEditText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.idNumberEditText = idNumberEditText;
    this.nameArabicEditText = nameArabicEditText;
    this.nameEnglishEditText = nameEnglishEditText;
    this.nationalitiesSpinner = nationalitiesSpinner;
    this.phoneEditText = phoneEditText;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable PersonalInformationFragment fragment);

  @Nullable
  public PersonalInformationFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; the deprecated overload below
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalInformationFragmentBinding>inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalInformationFragmentBinding>inflateInternal(inflater, R.layout.fragment_personal_information, null, false, component);
  }

  public static PersonalInformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalInformationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalInformationFragmentBinding)bind(component, view, R.layout.fragment_personal_information);
  }
}
