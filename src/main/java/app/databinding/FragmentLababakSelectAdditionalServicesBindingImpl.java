/*
 * Binds the additional-services screen. It gives the superclass the winch RadioGroup and its two
 * RadioButtons, found through the id map, and stores a LababakViewModel that no expression reads.
 * Since nothing is observed or bound, the rebind cycle only moves the dirty flags: invalidateAll
 * sets the full-rebind bit, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.meldaza.app.ui.lababak.LababakViewModel;

/**
 * Concrete binding for fragment_lababak_select_additional_services: the winch radio group and its
 * two buttons, all found by id.
 */
public class FragmentLababakSelectAdditionalServicesBindingImpl extends FragmentLababakSelectAdditionalServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slot indices in the array mapBindings fills, and the private constructor
        // reads the views back by the same numbers.
        sViewsWithIds.put(R.id.winchRadioButtonGrroup, 1);
        sViewsWithIds.put(R.id.winchRequiredButton, 2);
        sViewsWithIds.put(R.id.winchNotRequiredButton, 3);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentLababakSelectAdditionalServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus the three views above make 4 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLababakSelectAdditionalServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order not-required button (slot 3), group (slot
        // 1), required button (slot 2). A change to the id map therefore means changing these
        // indices too.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[1]
            , (RadioButton) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's full-rebind bit. The view-model bit 0x1 is never set,
                // because setViewModel does not touch the flags.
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
        // Variable id 5 is the view model; any other id reports false.
        if (5 == variableId) {
            setViewModel((LababakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LababakViewModel ViewModel) {
        // No expression reads the view model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is no field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the call only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
