/*
 * Holds typed references to the terms-and-conditions checkbox and its label in the
 * fragment_traveller_quotation layout, plus the bindable TermsAndConditionsFragment and
 * CheckoutViewModel variables. The setters are abstract for a concrete subclass to implement, and
 * the getters return the stored fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and the shorter ones supply
 * DataBindingUtil's default component. bind wraps a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.forms.CheckoutViewModel;
import app.checkout.forms.TermsAndConditionsFragment;
import com.meldaza.app.R;

/**
 * Silences nullability inspection warnings across the class, and the annotations themselves are
 * not checked at run time.
 */
@SuppressWarnings("NullableProblems")
public abstract class TravellerQuotationBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox termsAndConditionsCheckbox;

  @NonNull
  public final TextView termsAndConditionsLabel;

  @Bindable
  public TermsAndConditionsFragment mFragment;

  @Bindable
  public CheckoutViewModel mViewModel;

  /**
   * The checkbox and label are stored as final fields, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public TravellerQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox termsAndConditionsCheckbox, TextView termsAndConditionsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsAndConditionsCheckbox = termsAndConditionsCheckbox;
    this.termsAndConditionsLabel = termsAndConditionsLabel;
  }

  public abstract void setFragment(@Nullable TermsAndConditionsFragment fragment);

  @Nullable
  public TermsAndConditionsFragment getFragment() {
    return mFragment;
  }

  /**
   * How a new view model marks the binding dirty is left to the implementing subclass, and
   * getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TravellerQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravellerQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_traveller_quotation and returns the binding tied to its root view. root
    // and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<TravellerQuotationBinding>inflateInternal(inflater, R.layout.fragment_traveller_quotation, root, attachToRoot, component);
  }

  @NonNull
  public static TravellerQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravellerQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TravellerQuotationBinding>inflateInternal(inflater, R.layout.fragment_traveller_quotation, null, false, component);
  }

  public static TravellerQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravellerQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_traveller_quotation, since the
    // lookup is keyed by that layout id.
    return (TravellerQuotationBinding)bind(component, view, R.layout.fragment_traveller_quotation);
  }
}
