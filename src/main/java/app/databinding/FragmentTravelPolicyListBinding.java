/*
 * Declares the binding type for the travel policy list screen: four views (an add button, an apply
 * button, a no-policies layout and a recycler view) and two nullable variables, a policies
 * fragment and a home view model, whose setters subclasses implement. Static inflate overloads
 * build the view tree from the policy list layout, and bind attaches a binding to a view already
 * inflated from it; the overloads without a component use the default one.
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

public abstract class FragmentTravelPolicyListBinding extends ViewDataBinding {

   // views
   @NonNull
   public final android.widget.ImageButton addPolicyButton;
   @NonNull
   public final android.widget.Button applyButton;
   @NonNull
   public final android.widget.LinearLayout noPoliciesLayout;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView policiesRecyclerView;
   // variables
   @androidx.annotation.Nullable
   @Bindable
   public com.meldaza.app.ui.home.PoliciesFragment mFragment;
   @androidx.annotation.Nullable
   @Bindable
   public com.meldaza.app.ui.home.HomeViewModel mViewModel;

   /**
    * The views arrive already resolved by the subclass, which also passes how many observable
    * fields it tracks in _localFieldCount.
    */
   public FragmentTravelPolicyListBinding(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.ImageButton addPolicyButton
         , android.widget.Button applyButton
         , android.widget.LinearLayout noPoliciesLayout
         , androidx.recyclerview.widget.RecyclerView policiesRecyclerView
   ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.addPolicyButton = addPolicyButton;
      this.applyButton = applyButton;
      this.noPoliciesLayout = noPoliciesLayout;
      this.policiesRecyclerView = policiesRecyclerView;
   }

   public abstract void setFragment(@Nullable com.meldaza.app.ui.home.PoliciesFragment Fragment);

   public abstract void setViewModel(@Nullable com.meldaza.app.ui.home.HomeViewModel ViewModel);

   /**
    * Returns whatever fragment the subclass's setter last stored, or null before one is set.
    */
   @androidx.annotation.Nullable
   public com.meldaza.app.ui.home.PoliciesFragment getFragment() {
      return mFragment;
   }

   @androidx.annotation.Nullable
   public com.meldaza.app.ui.home.HomeViewModel getViewModel() {
      return mViewModel;
   }

   @NonNull
   public static FragmentTravelPolicyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // The three-argument form lets the caller pick a parent for layout params and choose whether
      // to attach to it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentTravelPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentTravelPolicyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentTravelPolicyListBinding>inflateInternal(inflater, com.meldaza.app.R.layout.fragment_travel_policy_list, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static FragmentTravelPolicyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With no parent and attachToRoot false, the caller must add the returned root view itself.
      return ViewDataBinding.<FragmentTravelPolicyListBinding>inflateInternal(inflater, com.meldaza.app.R.layout.fragment_travel_policy_list, null, false, component);
   }

   public static FragmentTravelPolicyListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentTravelPolicyListBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id tells the base bind which binding to build for the view, so the cast holds
      // for views from the policy list layout.
      return (FragmentTravelPolicyListBinding)bind(component, view, com.meldaza.app.R.layout.fragment_travel_policy_list);
   }
}
