/*
 * Abstract binding for the fragment_lababak_select_time layout. It exposes a date field and the
 * time-slot RadioGroup, plus a bindable view model and fragment whose setters are left to the
 * subclass. Each inflate overload that takes no component passes DataBindingUtil's default
 * component to one that does. The one-argument bind does the same, and every component-taking
 * overload casts its result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.meldaza.app.R;

public abstract class SelectTimeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText appointmentDateEditText;
    @NonNull
    public final android.widget.RadioGroup timeSlotsRadioGroup;

    /**
     * Only the subclass setters assign these; the getters return them unchanged, so both stay null
     * until set.
     */
    @Bindable
    public com.meldaza.app.ui.lababak.LababakViewModel mViewModel;
    @Bindable
    public app.ui.appointment.AppointmentTimeFragment mFragment;




    public SelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText appointmentDateEditText
        , android.widget.RadioGroup timeSlotsRadioGroup
        ) {
        // The local field count goes to the base constructor before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentDateEditText = appointmentDateEditText;
        this.timeSlotsRadioGroup = timeSlotsRadioGroup;

    }
    /**
     * Abstract: any rebind on a new view model depends on the subclass.
     */
    public abstract void setViewModel(@Nullable com.meldaza.app.ui.lababak.LababakViewModel ViewModel);
    @Nullable
    public com.meldaza.app.ui.lababak.LababakViewModel getViewModel() {
        return mViewModel;
    }public abstract void setFragment(@Nullable app.ui.appointment.AppointmentTimeFragment Fragment);
    @Nullable
    public app.ui.appointment.AppointmentTimeFragment getFragment() {
        return mFragment;
    }


    @NonNull
    public static SelectTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot reach the four-argument overload unchanged, along with the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with a null parent and attachToRoot false. The cast assumes this layout
        // id resolves to this binding type.
        return (SelectTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lababak_select_time, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SelectTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The same as above, except that the caller's root and attachToRoot are kept.
        return (SelectTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lababak_select_time, root, attachToRoot, bindingComponent);
    }
    public static SelectTimeBinding bind(@NonNull android.view.View view) {
        // For a view that is already inflated; it must come from fragment_lababak_select_time, or
        // the cast throws.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectTimeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SelectTimeBinding)bind(bindingComponent, view, R.layout.fragment_lababak_select_time);
    }

}
