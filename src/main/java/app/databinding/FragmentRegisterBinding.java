/*
 * Ties the fragment_register layout to code. A subclass finds the input views and passes them to
 * the constructor, which stores them once; the fragment and view model are set later through the
 * abstract setters. The static inflate and bind overloads all pass R.layout.fragment_register to
 * ViewDataBinding and cast the result, so callers never name the layout themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.google.android.material.textfield.TextInputEditText;

import app.forgotpassword.RegisterViewModel;
import app.forgotpassword.RegisterFragment;

/**
 * Abstract binding for fragment_register. It exposes seven views with ids and two variables: the
 * fragment and the RegisterViewModel.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked non-null. Each is assigned once in the constructor, so
     * form code can read any of them at any time after construction.
     */
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final TextInputEditText idNumberEditText;
    @NonNull
    public final TextInputEditText nameArabicEditText;
    @NonNull
    public final TextInputEditText nameEnglishEditText;
    @NonNull
    public final Spinner nationalitiesSpinner;
    @NonNull
    public final TextInputEditText passwordEditText;
    @NonNull
    public final TextInputEditText phoneEditText;
    /**
     * Bindable variables read back by getFragment and getViewModel. They start null until the
     * matching setter runs.
     */
    @Bindable
    public RegisterFragment mFragment;
    @Bindable
    public RegisterViewModel mViewModel;

    /**
     * The view parameters come in a fixed order that a subclass must match when it casts its
     * mapped views. Six of them share one type, so swapping two would still compile but would wire
     * the wrong field.
     */
    public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText emailEditText, TextInputEditText idNumberEditText,
            TextInputEditText nameArabicEditText, TextInputEditText nameEnglishEditText,
            Spinner nationalitiesSpinner, TextInputEditText passwordEditText,
            TextInputEditText phoneEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.idNumberEditText = idNumberEditText;
        this.nameArabicEditText = nameArabicEditText;
        this.nameEnglishEditText = nameEnglishEditText;
        this.nationalitiesSpinner = nationalitiesSpinner;
        this.passwordEditText = passwordEditText;
        this.phoneEditText = phoneEditText;
    }

    /**
     * A subclass implements this setter, and getFragment returns only what it stored.
     */
    public abstract void setFragment(@Nullable RegisterFragment fragment);

    @Nullable
    public RegisterFragment getFragment() {
        return mFragment;
    }

    /**
     * Like setFragment, this setter is left to the subclass; getViewModel reads the field it
     * fills.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root at once.
        return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
    }

    public static FragmentRegisterBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view's binding belongs to another layout type.
        return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
    }
}
