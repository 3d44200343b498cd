/*
 * Concrete binding for the select-car layout whose root is a ScrollView. It maps the radio group
 * into slot 1 and stores the view model when setVariable or setViewModel receives it. No
 * expressions are evaluated, so executeBindings only clears mDirtyFlags, and the flags just tell
 * hasPendingBindings whether a pass is still queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;

public class LababakSelectCarScrollBinding extends LababakSelectCarBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the radio group is looked up by id into slot 1, which is why
        // mapBindings is given 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carsRadioGroup, 1);
    }
    @NonNull
    private final ScrollView mboundView0;

    public LababakSelectCarScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LababakSelectCarScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            );
        // Clearing the root's tag releases the tag that was used only to find it during mapping.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. Because the constructor calls this, hasPendingBindings reports
                // true until the first executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Variable id 5 is the only one accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (5 == variableId) {
            setViewModel((com.meldaza.app.ui.lababak.LababakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldaza.app.ui.lababak.LababakViewModel ViewModel) {
        // Only stores the reference, with no dirty bit, notification or rebind, since no view
        // reads from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
