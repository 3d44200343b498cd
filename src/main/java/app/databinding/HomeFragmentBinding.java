/*
 * Lets HomeFragment code reach the views of R.layout.fragment_home and the two binding variables,
 * a HomeViewModel and a HomeFragment. The factories that take no component pass DataBindingUtil's
 * default component to the overloads that take one. Those call ViewDataBinding.inflateInternal, or
 * ViewDataBinding.bind, with the fragment_home layout id. The setters are abstract, so a subclass
 * must store the value and schedule the rebind. The getters only return the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meldaza.app.ui.home.HomeViewModel;

import com.meldaza.app.R;
import com.google.android.material.tabs.TabLayout;
import com.meldaza.app.ui.home.HomeFragment;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView announcementLabel;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass setters. Reading it through getViewModel only returns the field and
   * starts no binding pass.
   */
  @Bindable
  public HomeViewModel mViewModel;

  @Bindable
  public HomeFragment mFragment;

  /**
   * The six views arrive already found by the caller and are stored in final fields. They keep
   * pointing at the same views for the life of the binding, while _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView announcementLabel, LinearLayout headerLayout, ProgressBar progressBar,
      TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementLabel = announcementLabel;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of the two inflateInternal calls, so each returned
    // binding is for fragment_home.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view comes back without a parent
    // and the caller must add it.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_home, the layout id passed here.
    return (HomeFragmentBinding)bind(component, view, R.layout.fragment_home);
  }
}
