/*
 * Binding for the renew-payment card form that binds no expressions. It looks up the root
 * ScrollView and the four card fields by id and hands the fields to the base class. It stores the
 * view model and fragment without reading them, and a pass only clears the dirty flags. Setting
 * either variable therefore changes nothing on screen.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldaza.app.R;

public class RenewCarPaymentBindingImpl extends RenewCarPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold number, name, expiry and CVV in that order; slot 0 is the root.
        sViewsWithIds.put(R.id.cardNumber, 1);
        sViewsWithIds.put(R.id.cardName, 2);
        sViewsWithIds.put(R.id.cardExpiry, 3);
        sViewsWithIds.put(R.id.cardCVV, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public RenewCarPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5: the root plus the four card fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RenewCarPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes CVV, expiry, name and number, so the slots go in reverse
        // order (4, 3, 2, 1). Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.santalu.maskara.widget.MaskEditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.santalu.maskara.widget.MaskEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flags, because no views take bound
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit ever set; hasPendingBindings only checks for a nonzero
                // value.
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
            setFragment((app.dalnorel.RenewPaymentFragment) variable);
        }
        else if (5 == variableId) {
            setViewModel((app.dalnorel.DalnoRelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.dalnorel.RenewPaymentFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable app.dalnorel.DalnoRelViewModel ViewModel) {
        // Stored only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // With no expressions to bind, a pass just clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
