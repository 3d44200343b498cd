/*
 * Typed binding for the fragment_lababak_select_car layout, exposing its carsRadioGroup and a
 * LababakViewModel variable. A subclass passes in the radio group at construction, and the view
 * model arrives later through the abstract setter. The static inflate and bind overloads all
 * resolve to ViewDataBinding calls with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.meldaza.app.ui.lababak.LababakViewModel;

public abstract class LababakSelectCarBinding extends ViewDataBinding {
    /**
     * Non-null and final, set once from the view the subclass mapped. Read it through this field
     * rather than looking the view up by id.
     */
    @NonNull
    public final RadioGroup carsRadioGroup;
    /**
     * Returned as is by getViewModel; null until setViewModel stores a value.
     */
    @Bindable
    public LababakViewModel mViewModel;

    public LababakSelectCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup carsRadioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carsRadioGroup = carsRadioGroup;
    }

    /**
     * A subclass decides what else, if anything, happens when the view model changes.
     */
    public abstract void setViewModel(@Nullable LababakViewModel viewModel);

    @Nullable
    public LababakViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LababakSelectCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LababakSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LababakSelectCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the returned root unattached.
        return (LababakSelectCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lababak_select_car, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LababakSelectCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root straight away.
        return (LababakSelectCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lababak_select_car, root, attachToRoot, component);
    }

    public static LababakSelectCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LababakSelectCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast fails if its binding is of another type.
        return (LababakSelectCarBinding)bind(component, view, R.layout.fragment_lababak_select_car);
    }
}
