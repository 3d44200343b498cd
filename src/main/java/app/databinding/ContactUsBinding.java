/*
 * Holds typed references to the views of the fragment_contact_us layout, plus the fragment and
 * view-model variables that layout binds to. Callers get an instance only through the static
 * inflate methods, which all reach ViewDataBinding.inflateInternal with that layout, or through
 * bind on a view that already exists. The view references are fixed by the constructor. The
 * fragment and view model are supplied afterwards through abstract setters that a concrete
 * subclass implements, and are read back through plain getters.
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

import viewmodels.ContactUsViewModel;
import com.meldaza.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.meldaza.app.ui.profile.ContactUsFragment;

/**
 * Layout binding for fragment {@link ContactUsFragment}.
 */
@SuppressWarnings("NullableProblems")
public abstract class ContactUsBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked Bindable so the data-binding framework can observe it; getFragment returns null until
   * something assigns this field.
   */
  @Bindable
  public ContactUsFragment mFragment;

  @Bindable
  public ContactUsViewModel mViewModel;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * the three view references. They are final, so they cannot point to other views later.
   */
  public ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText nameEditText, Button sendMessageButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.sendMessageButton = sendMessageButton;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable ContactUsFragment fragment);

  @Nullable
  public ContactUsFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static ContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_contact_us, the layout id passed
    // to ViewDataBinding.bind.
    return (ContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
