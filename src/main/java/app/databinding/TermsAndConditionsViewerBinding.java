/*
 * Declares the toolbar and WebView fields of the terms viewer layout, plus the static entry points
 * that produce a binding for it. Every inflate overload ends in inflateInternal with
 * activity_terms_and_conditions_viewer. Both bind overloads end in ViewDataBinding.bind with the
 * same layout. The overloads without a component argument fill in DataBindingUtil's default
 * component. A subclass supplies the two views from its mapped bindings array through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;

/**
 * Exposes the toolbar and WebView of activity_terms_and_conditions_viewer. This base has no
 * bindable variables.
 */
public abstract class TermsAndConditionsViewerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  public TermsAndConditionsViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView webView) {
    // _localFieldCount is passed through unchanged. It is the number of observable slots the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so they always refer to the views handed over at
    // construction.
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static TermsAndConditionsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so callers never pick one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsAndConditionsViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent. The caller must add the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsAndConditionsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TermsAndConditionsViewerBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TermsAndConditionsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TermsAndConditionsViewerBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions_viewer, null, false, component);
  }

  public static TermsAndConditionsViewerBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only for a view from
    // activity_terms_and_conditions_viewer.
    return (TermsAndConditionsViewerBinding)bind(component, view, R.layout.activity_terms_and_conditions_viewer);
  }
}
