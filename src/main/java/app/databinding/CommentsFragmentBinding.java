/*
 * Declares the binding type for the Lababak comments layout. It exposes the one text field and the
 * LababakViewModel the layout reads, plus static factories that inflate
 * R.layout.fragment_lababak_comments or attach to an existing view of it. The overloads without a
 * component pass the library's default component to the deprecated ones that take it. setViewModel
 * is abstract: the subclass stores the model in mViewModel and schedules the rebind, and
 * getViewModel returns that field.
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

import com.meldaza.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.meldaza.app.ui.lababak.LababakViewModel;

public abstract class CommentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * Null until setViewModel is called. The subclass reads it both when it rebinds the text field
   * and when the field's text is written back.
   */
  @Bindable
  public LababakViewModel mViewModel;

  public CommentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
  }

  public abstract void setViewModel(@Nullable LababakViewModel viewModel);

  @Nullable
  public LababakViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the two-argument form
    // further down passes null and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentsFragmentBinding>inflateInternal(inflater, R.layout.fragment_lababak_comments, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentsFragmentBinding>inflateInternal(inflater, R.layout.fragment_lababak_comments, null, false, component);
  }

  public static CommentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentsFragmentBinding)bind(component, view, R.layout.fragment_lababak_comments);
  }
}
