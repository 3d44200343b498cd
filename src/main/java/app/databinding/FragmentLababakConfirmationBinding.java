/*
 * Holds the confirmation screen's root ScrollView and stores a fragment and a LababakViewModel
 * without binding any expression to them. The dirty-flag cycle still runs: invalidateAll sets a
 * bit and asks for a rebind, hasPendingBindings reports any set bit, and executeBindings only
 * clears the bits because nothing is written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.ui.lababak.LababakViewModel;

import app.ui.appointment.LababakConfirmationFragment;

/**
 * Concrete binding for fragment_lababak_confirmation. The layout binds no view beyond its root, so
 * the fragment and view model are only stored for the screen to read.
 */
public class FragmentLababakConfirmationBinding extends LababakConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentLababakConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentLababakConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ScrollView) bindings[0];
        // mapBindings found the root by its layout tag; the tag is cleared once the view is held
        // in the field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assignment rather than OR replaces the all-ones
                // initial value with this single bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The setters leave the flags alone, so only invalidateAll sets bits here. This stays
            // true from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the fragment and 5 the view model; any other id reports false.
        if (2 == variableId) {
            setFragment((LababakConfirmationFragment) variable);
        }
        else if (5 == variableId) {
            setViewModel((LababakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable LababakConfirmationFragment Fragment) {
        // No expression reads the fragment, so it is only stored.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable LababakViewModel ViewModel) {
        // No expression reads the view model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; hasPendingBindings turns false after this.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
