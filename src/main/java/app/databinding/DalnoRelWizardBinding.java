/*
 * Binds the fragment_renew_car_policy_wizard layout, a paged wizard built on a ViewPager2 with
 * navigation controls, to a DalnoRelWizardFragment and a DalnoRelViewModel. Instances come only
 * from the static inflate and bind methods. The three-argument and one-argument inflate overloads
 * fill in the default binding component and reach ViewDataBinding.inflateInternal through their
 * four-argument and two-argument siblings. View references are final and set once in the
 * constructor. The two bindable variables change through abstract setters implemented in a
 * subclass and are read back through plain getters.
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

import app.dalnorel.DalnoRelViewModel;
import com.meldaza.app.R;
import com.meldaza.app.ui.car.DalnoRelWizardFragment;

/**
 * Layout binding for fragment {@link DalnoRelWizardFragment}.
 */
@SuppressWarnings("NullableProblems")
public abstract class DalnoRelWizardBinding extends ViewDataBinding {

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
   * Observable through Bindable; getFragment returns whatever value this holds, which is null
   * until it is assigned.
   */
  @Bindable
  public DalnoRelWizardFragment mFragment;

  @Bindable
  public DalnoRelViewModel mViewModel;

  /**
   * Stores the seven view references after ViewDataBinding has its component, root and local field
   * count. The argument order must match the declared parameters, because the views are assigned
   * by position and are never checked.
   */
  public DalnoRelWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setFragment(@Nullable DalnoRelWizardFragment fragment);

  @Nullable
  public DalnoRelWizardFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract because the concrete binding decides how a new view model reaches the layout's
   * expressions; passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable DalnoRelViewModel viewModel);

  /**
   * Returns the field directly, without any fallback, so it yields null until a view model has
   * been stored in it.
   */
  @Nullable
  public DalnoRelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DalnoRelWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DalnoRelWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, so changing the layout id means
    // updating both calls and bind.
    return ViewDataBinding.<DalnoRelWizardBinding>inflateInternal(inflater, R.layout.fragment_renew_car_policy_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static DalnoRelWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DalnoRelWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is unattached, and the
    // caller places it in a hierarchy.
    return ViewDataBinding.<DalnoRelWizardBinding>inflateInternal(inflater, R.layout.fragment_renew_car_policy_wizard, null, false, component);
  }

  public static DalnoRelWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DalnoRelWizardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is told the expected layout id; the cast assumes the view really came
    // from fragment_renew_car_policy_wizard.
    return (DalnoRelWizardBinding)bind(component, view, R.layout.fragment_renew_car_policy_wizard);
  }
}
