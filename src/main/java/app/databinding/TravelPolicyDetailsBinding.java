/*
 * Gives code a typed handle on the travel policy sheet layout: a TravelInsurancePolicy to show and
 * the PolicySheetFragment that handles the sheet's buttons. The static inflate and bind factories
 * pass DataBindingUtil's default component on to ViewDataBinding.inflateInternal or bind, each
 * with the fragment_travel_policy_details layout id. The setters are abstract.
 * TravelPolicyDetailsBindingImpl stores the value, marks it dirty and requests a rebind.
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

import app.checkout.forms.PolicySheetFragment;

import com.meldaza.app.R;
import com.meldaza.app.data.models.TravelInsurancePolicy;

public abstract class TravelPolicyDetailsBinding extends ViewDataBinding {
  /**
   * The subclass fills its text views from this field. Its download button does not use it, and
   * reads the policy from the fragment's arguments instead.
   */
  @Bindable
  public TravelInsurancePolicy mPolicy;

  @Bindable
  public PolicySheetFragment mFragment;

  /**
   * The subclass passes 0 as the local field count, because it observes no fields.
   */
  public TravelPolicyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPolicy(@Nullable TravelInsurancePolicy policy);

  @Nullable
  public TravelInsurancePolicy getPolicy() {
    return mPolicy;
  }

  public abstract void setFragment(@Nullable PolicySheetFragment fragment);

  @Nullable
  public PolicySheetFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static TravelPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TravelPolicyDetailsBinding>inflateInternal(inflater, R.layout.fragment_travel_policy_details, root, attachToRoot, component);
  }

  @NonNull
  public static TravelPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false; the caller attaches the view.
    return ViewDataBinding.<TravelPolicyDetailsBinding>inflateInternal(inflater, R.layout.fragment_travel_policy_details, null, false, component);
  }

  public static TravelPolicyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelPolicyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_travel_policy_details.
    return (TravelPolicyDetailsBinding)bind(component, view, R.layout.fragment_travel_policy_details);
  }
}
