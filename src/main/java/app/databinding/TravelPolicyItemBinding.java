/*
 * Declares the binding type for one travel policy list row. It exposes the title and expiry labels
 * and the TravelInsurancePolicy the row shows. setPolicy is abstract: the subclass stores the
 * value in mPolicy and schedules a rebind, and getPolicy returns the field as is. The static
 * inflate overloads target R.layout.list_item_travel_policy with or without a parent, and bind
 * attaches to an existing row view. The overloads without a component use the library's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.meldaza.app.data.models.TravelInsurancePolicy;

public abstract class TravelPolicyItemBinding extends ViewDataBinding {
  /**
   * Null until setPolicy stores a policy. A row bound with null shows no member name.
   */
  @Bindable
  public TravelInsurancePolicy mPolicy;

  @NonNull
  public final TextView expiryLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * The expiry label comes before the title here, though the subclass finds them in slots 3 and 2.
   */
  public TravelPolicyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expiryLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiryLabel = expiryLabel;
    this.titleLabel = titleLabel;
  }

  public abstract void setPolicy(@Nullable TravelInsurancePolicy policy);

  @Nullable
  public TravelInsurancePolicy getPolicy() {
    return mPolicy;
  }

  @NonNull
  public static TravelPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TravelPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TravelPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TravelPolicyItemBinding>inflateInternal(inflater, R.layout.list_item_travel_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TravelPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TravelPolicyItemBinding>inflateInternal(inflater, R.layout.list_item_travel_policy, null, false, component);
  }

  public static TravelPolicyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelPolicyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TravelPolicyItemBinding)bind(component, view, R.layout.list_item_travel_policy);
  }
}
