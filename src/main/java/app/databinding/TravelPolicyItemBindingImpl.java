/*
 * Shows a travel policy's member name in the row's text view in slot 1 whenever the policy is set.
 * setPolicy stores the policy, sets dirty bit 0x1 and requests a rebind, and executeBindings later
 * reads getMemberName and writes it to mboundView1. The title and expiry labels are only collected
 * into the parent's fields through the id table and are never written here. The policy is not
 * observed, so later changes to it appear only after setPolicy or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;

public class TravelPolicyItemBindingImpl extends TravelPolicyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 2);
        sViewsWithIds.put(R.id.expiryLabel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TravelPolicyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout in 0, the bound text view in 1 (found without an id entry),
        // the title in 2 and the expiry label in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TravelPolicyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Because 0x2 & 0x3 is non-zero, the text is set
                // even with no policy, in which case it is set to null.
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
        // 4 is this binding's id for policy, the same one notifyPropertyChanged(4) sends. Any
        // other id returns false without touching the row.
        if (4 == variableId) {
            setPolicy((com.meldaza.app.data.models.TravelInsurancePolicy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPolicy(@Nullable com.meldaza.app.data.models.TravelInsurancePolicy Policy) {
        this.mPolicy = Policy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String policyMemberName = null;
        com.meldaza.app.data.models.TravelInsurancePolicy policy = mPolicy;

        // Example: after setPolicy(p) the flags are 0x1. 0x1 & 0x3 is non-zero, so
        // p.getMemberName() is read and shown, while a null policy leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (policy != null) {
                    // read policy.memberName
                    policyMemberName = policy.getMemberName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, policyMemberName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): policy
        flag 1 (0x2L): null
    flag mapping end*/
}
