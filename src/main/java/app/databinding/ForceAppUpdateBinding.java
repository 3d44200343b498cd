/*
 * Abstract data binding for the fragment_force_app_update layout: it holds the layout's image view
 * and update button, plus a bindable ForceAppUpdateFragment variable that a subclass must store
 * through setFragment. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout resource, while the bind overloads wrap a view that was already inflated; overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.meldaza.app.ui.splash.ForceAppUpdateFragment;

public abstract class ForceAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationView;

  @NonNull
  public final Button updateAppButton;

  @Bindable
  public ForceAppUpdateFragment mFragment;

  /**
   * The view arguments are stored in final fields, so a binding keeps referring to the same two
   * views for its whole life.
   */
  public ForceAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animationView, Button updateAppButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.updateAppButton = updateAppButton;
  }

  public abstract void setFragment(@Nullable ForceAppUpdateFragment fragment);

  @Nullable
  public ForceAppUpdateFragment getFragment() {
    // Returns whatever was last stored in mFragment, which stays null until setFragment or a
    // direct write assigns it.
    return mFragment;
  }

  @NonNull
  public static ForceAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForceAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForceAppUpdateBinding>inflateInternal(inflater, R.layout.fragment_force_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static ForceAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForceAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated layout is returned detached, for the
    // caller to add where needed.
    return ViewDataBinding.<ForceAppUpdateBinding>inflateInternal(inflater, R.layout.fragment_force_app_update, null, false, component);
  }

  public static ForceAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForceAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForceAppUpdateBinding)bind(component, view, R.layout.fragment_force_app_update);
  }
}
