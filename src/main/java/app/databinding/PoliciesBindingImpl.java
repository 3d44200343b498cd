/*
 * Binding for the policy list screen that binds no expressions. It maps the root NestedScrollView
 * and three views found by id, and stores a fragment and a view model that nothing reads.
 * executeBindings only clears the dirty flags. Setting either variable requests no rebind and
 * leaves the views unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldaza.app.R;

public class PoliciesBindingImpl extends CarPolicyListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.policiesRecyclerView, 1);
        sViewsWithIds.put(R.id.reportAccidentButton, 2);
        sViewsWithIds.put(R.id.noPoliciesLayout, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PoliciesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PoliciesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. The views go in the base constructor's
        // order, not slot order: slot 3 (noPoliciesLayout), then slot 1 (the RecyclerView), then
        // slot 2 (the report button).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class ever sets; hasPendingBindings only checks for a
                // nonzero value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.meldaza.app.ui.home.CarPolicyListFragment) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.meldaza.app.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.meldaza.app.ui.home.CarPolicyListFragment Fragment) {
        // Stored only; no rebind is requested because no view depends on it.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.meldaza.app.ui.home.HomeViewModel ViewModel) {
        // Stored without a dirty bit or a rebind, for the same reason.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // With no expressions to bind, clearing the flags is all a pass does, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no change can ever call for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
