/*
 * Binds the car policy list layout to a fragment and a home view model. It exposes the layout's
 * empty-state container, policy list and accident-report button as fixed view references. Every
 * inflate overload ends in inflateInternal with the same layout resource, and the bind overloads
 * recover this binding from a view already inflated from it. Subclasses fill the fragment and view
 * model fields through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldaza.app.R;

import com.meldaza.app.ui.home.CarPolicyListFragment;
import com.meldaza.app.ui.home.HomeViewModel;

public abstract class CarPolicyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noPoliciesLayout;

  @NonNull
  public final RecyclerView policiesRecyclerView;

  @NonNull
  public final Button reportAccidentButton;

  @Bindable
  public CarPolicyListFragment mFragment;

  @Bindable
  public HomeViewModel mViewModel;

  /**
   * Passes the binding component, root and local field count to the base class unchanged, then
   * keeps the three views already located in the inflated hierarchy; being final, these references
   * never change afterwards.
   */
  public CarPolicyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noPoliciesLayout, RecyclerView policiesRecyclerView,
      Button reportAccidentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPoliciesLayout = noPoliciesLayout;
    this.policiesRecyclerView = policiesRecyclerView;
    this.reportAccidentButton = reportAccidentButton;
  }

  /**
   * Left abstract so the concrete binding decides whether storing a new fragment also schedules a
   * rebind; the getter below only reads the field.
   */
  public abstract void setFragment(@Nullable CarPolicyListFragment fragment);

  @Nullable
  public CarPolicyListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component with no parent and no attachment, so the returned root
    // is detached and the caller must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarPolicyListBinding>inflateInternal(inflater, R.layout.fragment_car_policy_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarPolicyListBinding>inflateInternal(inflater, R.layout.fragment_car_policy_list, null, false, component);
  }

  public static CarPolicyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarPolicyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource so the base class can match the view to this binding type
    // before the cast.
    return (CarPolicyListBinding)bind(component, view, R.layout.fragment_car_policy_list);
  }
}
