/*
 * Declares the binding type for the fragment_find_us layout. Static inflate and bind methods
 * produce an instance, which exposes the map container and toolbar views and holds the bound
 * fragment. The fragment is set through the abstract setFragment, implemented by a subclass, and
 * read back with getFragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.meldaza.app.R;
import com.meldaza.app.ui.profile.FindUsFragment;

public abstract class FindUsBinding extends ViewDataBinding {

    /**
     * The local field count, map and toolbar come from the subclass, which finds the two views by
     * their ids in the inflated tree.
     */
    public FindUsBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView map,
                            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.map = map;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(@Nullable FindUsFragment fragment);

    @Nullable
    public FindUsFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FindUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and does not attach, so the caller adds the returned root itself.
        return (FindUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_us, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FindUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FindUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_us, root, attachToRoot, component);
    }

    public static FindUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindUsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that is already inflated instead of inflating one.
        return ((FindUsBinding) bind(component, view, R.layout.fragment_find_us));
    }

    @Bindable
    public FindUsFragment mFragment;

    /**
     * Container for the map fragment; this binding only exposes it and sets nothing on it.
     */
    @NonNull
    public final FragmentContainerView map;
    @NonNull
    public final Toolbar toolbar;
}
