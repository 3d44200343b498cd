/*
 * Abstract data binding for the fragment_traveller_trip_destination layout. It exposes the root
 * FrameLayout, the planTypeRadioGroup, radio buttons named for the ksa, turkey, usa and other plan
 * types and for yes and no, together with two bindable variables, a TripDestinationFragment and a
 * CheckoutViewModel, whose setters a subclass must implement. The static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal and the bind overloads wrap an existing view;
 * overloads without a component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import app.checkout.forms.CheckoutViewModel;
import app.checkout.forms.TripDestinationFragment;

public abstract class TravellerTripDestinationBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton ksaPlanTypeButton;

  @NonNull
  public final RadioButton noButton;

  @NonNull
  public final RadioButton otherPlanTypeButton;

  @NonNull
  public final RadioGroup planTypeRadioGroup;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RadioButton turkeyPlanTypeButton;

  @NonNull
  public final RadioButton usaPlanTypeButton;

  @NonNull
  public final RadioButton yesButton;

  /**
   * Public and bindable; a direct write bypasses setFragment entirely.
   */
  @Bindable
  public TripDestinationFragment mFragment;

  @Bindable
  public CheckoutViewModel mViewModel;

  /**
   * The eight views are stored in final fields, so each binding refers to the same view instances
   * for its whole life.
   */
  public TravellerTripDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton ksaPlanTypeButton, RadioButton noButton,
      RadioButton otherPlanTypeButton, RadioGroup planTypeRadioGroup, FrameLayout rootLayout,
      RadioButton turkeyPlanTypeButton, RadioButton usaPlanTypeButton, RadioButton yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ksaPlanTypeButton = ksaPlanTypeButton;
    this.noButton = noButton;
    this.otherPlanTypeButton = otherPlanTypeButton;
    this.planTypeRadioGroup = planTypeRadioGroup;
    this.rootLayout = rootLayout;
    this.turkeyPlanTypeButton = turkeyPlanTypeButton;
    this.usaPlanTypeButton = usaPlanTypeButton;
    this.yesButton = yesButton;
  }

  public abstract void setFragment(@Nullable TripDestinationFragment fragment);

  @Nullable
  public TripDestinationFragment getFragment() {
    // Returns the stored fragment, null until one is set.
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TravellerTripDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TravellerTripDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TravellerTripDestinationBinding>inflateInternal(inflater, R.layout.fragment_traveller_trip_destination, root, attachToRoot, component);
  }

  @NonNull
  public static TravellerTripDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TravellerTripDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_traveller_trip_destination with no parent, so the view is returned
    // unattached and without parent layout parameters.
    return ViewDataBinding.<TravellerTripDestinationBinding>inflateInternal(inflater, R.layout.fragment_traveller_trip_destination, null, false, component);
  }

  public static TravellerTripDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravellerTripDestinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_traveller_trip_destination.
    return (TravellerTripDestinationBinding)bind(component, view, R.layout.fragment_traveller_trip_destination);
  }
}
