/*
 * Binds the fragment_profile layout, exposing its logout button, offers pager and toolbar as final
 * fields and holding the ProfileFragment that click handling relies on. The static inflate and
 * bind overloads all pass that layout id to ViewDataBinding, using DataBindingUtil's default
 * component unless one is given. setFragment is left abstract for the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meldaza.app.R;
import com.meldaza.app.ui.profile.ProfileFragment;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ViewPager2 offersViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setFragment runs; getFragment returns the current reference.
   */
  @Bindable
  public ProfileFragment mFragment;

  /**
   * Stores views the subclass has already found; no lookup happens here.
   */
  public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logoutButton, ViewPager2 offersViewPager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.offersViewPager = offersViewPager;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable ProfileFragment fragment);

  @Nullable
  public ProfileFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the view is inflated without a parent and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast expects it to come from fragment_profile.
    return (ProfileFragmentBinding)bind(component, view, R.layout.fragment_profile);
  }
}
