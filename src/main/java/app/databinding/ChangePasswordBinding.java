/*
 * Exposes the views and bindable variables of the fragment_change_password layout: a toolbar, a
 * subtitle label, a ChangePasswordFragment and a ChangePasswordViewModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that one layout id. The bind overloads attach to a
 * view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The variable setters are abstract, so a concrete subclass
 * decides how a new value marks the views for rebinding, while the getters only return the stored
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.meldaza.app.ui.profile.ChangePasswordFragment;
import viewmodels.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleLabel;
    @Bindable
    public ChangePasswordFragment mFragment;
    @Bindable
    public ChangePasswordViewModel mViewModel;

    /**
     * A subclass calls this with the views it has already located in the inflated tree;
     * _localFieldCount tells the base class how many observable fields that subclass tracks.
     */
    public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView subtitleLabel,  Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleLabel = subtitleLabel;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(@Nullable ChangePasswordFragment Fragment);

    @Nullable
    public ChangePasswordFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable ChangePasswordViewModel ViewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing the default component keeps this overload in step with any component set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view is not attached
        // anywhere and the caller must add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
    }

    public static ChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind call is cast to this type, so the view should come from
        // fragment_change_password, the layout id handed to that call.
        return (ChangePasswordBinding) bind(component, view, R.layout.fragment_change_password);
    }
}
