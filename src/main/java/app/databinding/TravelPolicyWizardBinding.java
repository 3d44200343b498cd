/*
 * Abstract data binding for the fragment_new_travel_policy_wizard layout. It holds the wizard's
 * toolbar, progress bar, view pager, navigation layout and back and next buttons, and two bindable
 * variables, a NewTravelPolicyWizardFragment and a CheckoutViewModel, whose setters a subclass
 * must supply. Instances come from the inflate overloads, which inflate that layout through
 * ViewDataBinding.inflateInternal, or from the bind overloads, which wrap an already inflated
 * view; overloads without a component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meldaza.app.R;
import com.meldaza.app.ui.travel.NewTravelPolicyWizardFragment;
import app.checkout.forms.CheckoutViewModel;

public abstract class TravelPolicyWizardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public, so a direct write skips whatever setFragment does; getFragment simply reads it back.
   */
  @Bindable
  public NewTravelPolicyWizardFragment mFragment;

  @Bindable
  public CheckoutViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding with the root; the seven views are fixed in final
   * fields, so the binding keeps the same instances for its life.
   */
  public TravelPolicyWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ConstraintLayout container, LinearLayout navigationLayout,
      Button nextButton, ProgressBar progressBar, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.navigationLayout = navigationLayout;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable NewTravelPolicyWizardFragment fragment);

  @Nullable
  public NewTravelPolicyWizardFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    // Null until a view model is assigned; this getter does not create one.
    return mViewModel;
  }

  @NonNull
  public static TravelPolicyWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TravelPolicyWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_travel_policy_wizard; when attachToRoot is true the result is also
    // added to root.
    return ViewDataBinding.<TravelPolicyWizardBinding>inflateInternal(inflater, R.layout.fragment_new_travel_policy_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static TravelPolicyWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TravelPolicyWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TravelPolicyWizardBinding>inflateInternal(inflater, R.layout.fragment_new_travel_policy_wizard, null, false, component);
  }

  public static TravelPolicyWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelPolicyWizardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_new_travel_policy_wizard.
    return (TravelPolicyWizardBinding)bind(component, view, R.layout.fragment_new_travel_policy_wizard);
  }
}
