/*
 * Binds the location-selection layout, exposing its map FragmentContainerView and holding one
 * bindable view model field. The inflate overloads all resolve to inflateInternal with that
 * layout's resource, and the shorter forms fill in the default component. The bind overloads turn
 * an already inflated view back into this binding type. The concrete subclass supplies
 * setViewModel.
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
import androidx.fragment.app.FragmentContainerView;

import com.meldaza.app.R;
import com.meldaza.app.ui.lababak.LababakViewModel;

public abstract class SelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView map;

  @Bindable
  public LababakViewModel mViewModel;

  /**
   * The map container is handed in already located and stays fixed; whatever fragment it hosts is
   * not managed by this class.
   */
  public SelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }

  public abstract void setViewModel(@Nullable LababakViewModel viewModel);

  @Nullable
  public LababakViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectLocationBinding>inflateInternal(inflater, R.layout.fragment_lababak_select_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectLocationBinding>inflateInternal(inflater, R.layout.fragment_lababak_select_location, null, false, component);
  }

  public static SelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using this layout's resource before casting it to this
    // type.
    return (SelectLocationBinding)bind(component, view, R.layout.fragment_lababak_select_location);
  }
}
