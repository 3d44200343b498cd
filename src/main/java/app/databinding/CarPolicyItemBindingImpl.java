/*
 * Turns one policy object into the two texts of a list item: a title made from the plate number
 * through a string resource, and a line joining the trimmed vehicle model text with the production
 * year. setPolicy and invalidateAll only set dirty bits under the object lock and ask for a
 * rebind. The framework later runs executeBindings, which takes and clears the bits, reads the
 * policy once and writes both labels in one pass. The views handed to the superclass come from the
 * slot array that mapBindings fills from layout tags and from the id table below.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldaza.app.R;
import com.meldaza.app.data.models.CarInsurancePolicy;

/**
 * Binds one CarInsurancePolicy to two labels. Dirty bits: 0x1 means the policy changed and 0x2
 * means a full rebind was requested; executeBindings checks both through the 0x3 mask.
 */
public class CarPolicyItemBindingImpl extends CarPolicyItemBinding {

    /**
     * There are no included layouts, so mapBindings fills the slots only from binding tags and the
     * id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expressions. The numbers are their slots in the
        // bindings array, after the root (0) and the two bound labels (1 and 2).
        sViewsWithIds.put(R.id.detailsLayout, 3);
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.expiryLabel, 5);
        sViewsWithIds.put(R.id.renewButton, 6);
    }

    /**
     * This is the root layout at slot 0. It is kept only so its tag can be cleared, and no
     * expression writes to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the first executeBindings sees the 0x3 mask as dirty and fills
     * both labels.
     */
    private long mDirtyFlags = -1;

    public CarPolicyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CarPolicyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty switch in
        // onFieldChange. Views are passed in the superclass constructor's order, not in slot
        // order: slot 5 comes before slot 6, and slot 4 comes last.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing the tags removes the binding markers that inflation left on these views.
        this.catalogLabel.setTag(null);
        this.courseTitleLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending 0x1 is dropped. 0x2 alone still passes the
            // 0x3 mask, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts. The initial -1 never shows here, because the constructor's
            // invalidateAll has already replaced it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the variable id for the policy. Any other id is reported back as not set.
        if (4 == variableId) {
            setPolicy((CarInsurancePolicy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPolicy(@Nullable CarInsurancePolicy Policy) {
        // Null is accepted. The labels then show the fallback texts traced in executeBindings.
        this.mPolicy = Policy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the property first. The labels are not touched
        // here: requestRebind only schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always returns
        // false.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setPolicy arriving mid-pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String policyCatalog = null;
        CarInsurancePolicy policy = mPolicy;
        java.lang.String policyTitle = null;

        // Example: plate "AB123", model text " Sedan " and year 2018 give a title from
        // label_plate_number_n filled with "AB123", and a second line of "Sedan 2018". A policy
        // with no car details gives "null 0".
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String policyPlateNo = null;
                CarInsurancePolicy.CarDetails policyCarDetails = null;

                if (policy != null) {
                    // read policy.mtPlateNo
                    policyPlateNo = policy.getMtPlateNo();
                    // read policy.carDetails
                    policyCarDetails = policy.getCarDetails();
                }
                // A null policy or a null plate number becomes the text "null" here, and that text
                // goes into the title.
                java.lang.String policyPlateNoText = java.lang.String.valueOf(policyPlateNo);

                java.lang.String policyCarDetailsVehicleModelText = null;
                int policyCarDetailsProductionYear = 0;
                if (policyCarDetails != null) {
                    // read policy.carDetails.vehicleModelText
                    policyCarDetailsVehicleModelText = policyCarDetails.getVehicleModelText();
                    // read policy.carDetails.productionYear
                    policyCarDetailsProductionYear = policyCarDetails.getProductionYear();
                }
                // read getRoot().getContext().getString(R.string.label_plate_number_n, policy.mtPlateNo)
                policyTitle = getRoot().getContext().getString(R.string.label_plate_number_n, policyPlateNoText);
                // Without car details the year stays 0 and appears as "0".
                java.lang.String policyCarDetailsProductionYearText = java.lang.String.valueOf(policyCarDetailsProductionYear);
                // A null model text skips the trim, so policyCatalog is still null when it is
                // joined below.
                if (policyCarDetailsVehicleModelText != null) {
                    policyCatalog = policyCarDetailsVehicleModelText.trim();
                }
                // model text and production year, separated by a space
                policyCatalog = policyCatalog + " " + policyCarDetailsProductionYearText;
        }
        // Both labels are rewritten whenever either bit is set, even if only one of the two texts
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.catalogLabel, policyCatalog);
            TextViewBindingAdapter.setText(this.courseTitleLabel, policyTitle);
        }
    }
}
