/*
 * Exposes the views and bindable variables of the fragment_lababak_wizard layout, a step wizard.
 * Its views are a toolbar, a progress bar, a ViewPager2 holding the pages, back and next buttons,
 * a navigation LinearLayout and a ConstraintLayout container. A LababakWizardFragment and a
 * LababakViewModel are the bindable variables; their setters are abstract, and
 * LababakWizardBindingImpl fills them in and wires the button clicks. Inflation and bind overloads
 * all use the fragment_lababak_wizard layout id, with the shorter forms supplying
 * DataBindingUtil.getDefaultComponent().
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
import com.meldaza.app.ui.lababak.LababakViewModel;
import com.meldaza.app.ui.lababak.LababakWizardFragment;

public abstract class LababakWizardBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout navigationLayout;
    @NonNull
    public final Button nextButton;
    /**
     * LababakWizardBindingImpl pages this pager back and forward from the button clicks, reaching
     * it through the fragment's own binding field.
     */
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    public LababakWizardFragment mFragment;
    @Bindable
    public LababakViewModel mViewModel;

    /**
     * The view parameters run in a different order from the field declarations;
     * LababakWizardBindingImpl passes its mapped views in exactly this order, so reordering
     * parameters here must be matched there.
     */
    public LababakWizardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, ConstraintLayout container, LinearLayout navigationLayout, Button nextButton, ProgressBar progressBar, Toolbar toolbar,  ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.navigationLayout = navigationLayout;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setFragment(@Nullable LababakWizardFragment Fragment);

    @Nullable
    public LababakWizardFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable LababakViewModel ViewModel);

    @Nullable
    public LababakViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LababakWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LababakWizardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LababakWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lababak_wizard, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LababakWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to place the
        // returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lababak_wizard, null, false, component);
    }

    public static LababakWizardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LababakWizardBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so the view should come from
        // fragment_lababak_wizard.
        return (LababakWizardBinding) bind(component, view, R.layout.fragment_lababak_wizard);
    }
}
