/*
 * Ties the views of a ConstraintLayout screen to typed fields without binding any data to them.
 * The screen holds a label, a spacer, a tab strip and a ViewPager2. The public constructor has
 * mapBindings fill a five-slot array from the id table, and the private one casts each slot and
 * passes it up. After that the only state is one dirty flag: invalidateAll sets it and schedules a
 * pass, executeBindings clears it, and hasPendingBindings reports it, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.meldaza.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements LoginRegisterContainerBinding; it has no variables, so flag 0x1 is its only flag.
 */
public class LoginRegisterContainerBindingImpl extends LoginRegisterContainerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings creates no nested bindings.
        sIncludes = null;
        // The values are slots in the bindings array, and slot 0 is the root container, so
        // mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instructionLabel, 1);
        sViewsWithIds.put(R.id.spacer, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }

    public LoginRegisterContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginRegisterContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature and not slot order, so tabLayout takes slot 4
        // and viewPager takes slot 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (Space) bindings[2]
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[3]
            );
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero observable fields, so no change ever arrives here to be
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag changes and no view is written, so a pass has no visible effect.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so a pending rebind is reported even before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
