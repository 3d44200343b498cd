/*
 * Gives typed access to the three radio views of the fragment_lababak_select_additional_services
 * layout and to the LababakViewModel bound to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil's default component. A concrete
 * subclass implements setViewModel, and getViewModel returns mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.meldaza.app.ui.lababak.LababakViewModel;

public abstract class FragmentLababakSelectAdditionalServicesBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton winchNotRequiredButton;

  /**
   * As a RadioGroup it keeps at most one of its RadioButton children checked at a time.
   */
  @NonNull
  public final RadioGroup winchRadioButtonGrroup;

  @NonNull
  public final RadioButton winchRequiredButton;

  /**
   * Null until a view model is set; read back through getViewModel.
   */
  @Bindable
  public LababakViewModel mViewModel;

  /**
   * Views arrive already located and are only stored here, so each argument must be the view
   * matching its parameter.
   */
  public FragmentLababakSelectAdditionalServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton winchNotRequiredButton, RadioGroup winchRadioButtonGrroup,
      RadioButton winchRequiredButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.winchNotRequiredButton = winchNotRequiredButton;
    this.winchRadioButtonGrroup = winchRadioButtonGrroup;
    this.winchRequiredButton = winchRequiredButton;
  }

  public abstract void setViewModel(@Nullable LababakViewModel viewModel);

  @Nullable
  public LababakViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLababakSelectAdditionalServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLababakSelectAdditionalServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so root and attachToRoot
    // keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLababakSelectAdditionalServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLababakSelectAdditionalServicesBinding>inflateInternal(inflater, R.layout.fragment_lababak_select_additional_services, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLababakSelectAdditionalServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentLababakSelectAdditionalServicesBinding>inflateInternal(inflater, R.layout.fragment_lababak_select_additional_services, null, false, component);
  }

  public static FragmentLababakSelectAdditionalServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLababakSelectAdditionalServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an inflated view instead of inflating again, and the result is cast to this type.
    return (FragmentLababakSelectAdditionalServicesBinding)bind(component, view, R.layout.fragment_lababak_select_additional_services);
  }
}
