/*
 * Binds the policy-type form. It maps the layout's five views, stores the fragment and
 * CheckoutViewModel variables, and keeps the low-cost and premium radio buttons checked to match
 * the view model's selectedTripType LiveData. Pending changes are tracked as bits in mDirtyFlags.
 * setViewModel, invalidateAll and the LiveData change callback set bits and ask for a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers the LiveData
 * observer and pushes both checked states. setFragment only stores its reference.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;

public class PolicyTypeBinding extends TravellerPolicyTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 of the array filled by mapBindings hold the prompt label and the radio
        // group, and the private constructor reads slots 0 to 2 for the ScrollView and the two
        // buttons.
        sViewsWithIds.put(R.id.promptLabel, 3);
        sViewsWithIds.put(R.id.policyTypeRadioGroup, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // holder for pending changes.
    private long mDirtyFlags = -1;

    public PolicyTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PolicyTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, and slot 0 is the selectedTripType LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.lowCostPolicyButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.premiumPolicyButton.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first executeBindings writes both checked states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xd mask (0x1 | 0x4 | 0x8) tested in executeBindings, so
                // a full invalidation recomputes the buttons; no method here sets bit 0x2.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean some change has not yet reached the views, and executeBindings
            // resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 5 are the fragment and viewModel variable ids. Any other id returns false,
        // telling the caller this binding has no such variable.
        if (2 == variableId) {
            setFragment((app.checkout.forms.PolicyTypeFragment) variable);
        }
        else if (5 == variableId) {
            setViewModel((app.checkout.forms.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.checkout.forms.PolicyTypeFragment Fragment) {
        // Only stores the fragment, because executeBindings reads no fragment value, so no dirty
        // bit or rebind follows.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable app.checkout.forms.CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced, so the next pass re-reads
            // selectedTripType from the new instance and moves the observer registration.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the viewModel variable id to property observers of this
        // binding.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selectedTripType LiveData, is observed, and other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTravelPolicyType((androidx.lifecycle.MutableLiveData<com.meldaza.app.data.models.enums.PlanType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTravelPolicyType(androidx.lifecycle.MutableLiveData<com.meldaza.app.data.models.enums.PlanType> ViewModelSelectedTripType, int fieldId) {
        // fieldId 0 is a whole-value change. Setting bit 0x1 makes executeBindings re-read the
        // value, and returning true lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.meldaza.app.data.models.enums.PlanType> viewModelSelectedTripTypeInt0 = null;
        com.meldaza.app.data.models.enums.PlanType viewModelSelectedTripTypeGetValue = null;
        boolean viewModelSelectedTripTypeGetValueJavaLangObjectLowCostAndroidCheckedTrue = false;
        boolean viewModelSelectedTripTypeGetValue1 = false;
        app.checkout.forms.CheckoutViewModel viewModel = mViewModel;

        // Mask 0xd covers the LiveData bit 0x1, the view model bit 0x4 and the full-invalidate bit
        // 0x8, so a change to bit 0x2 alone skips all work.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel != null ? viewModel.selectedTripType : null
                viewModelSelectedTripTypeInt0 = ((viewModel != null) ? (viewModel.selectedTripType) : (null));


                // Re-registers slot 0 so the binding observes the current LiveData, and passing
                // null when viewModel is null drops the previous observer.
                updateLiveDataRegistration(0, viewModelSelectedTripTypeInt0);


                // A null view model or a null LiveData value leaves the value null, so both
                // comparisons below are false and neither button is checked. For example, a value
                // of PREMIUM gives false for low cost and true for premium.
                if (viewModelSelectedTripTypeInt0 != null) {
                    // read viewModel.selectedTripType.getValue()
                    viewModelSelectedTripTypeGetValue = viewModelSelectedTripTypeInt0.getValue();
                }


                // read viewModel.selectedTripType.getValue() == PlanType.LOW_COST
                viewModelSelectedTripTypeGetValueJavaLangObjectLowCostAndroidCheckedTrue = viewModelSelectedTripTypeGetValue == com.meldaza.app.data.models.enums.PlanType.LOW_COST;
                // read viewModel.selectedTripType.getValue() == PlanType.PREMIUM
                viewModelSelectedTripTypeGetValue1 = viewModelSelectedTripTypeGetValue == com.meldaza.app.data.models.enums.PlanType.PREMIUM;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both buttons are set on each pass, so switching from LOW_COST to PREMIUM unchecks
            // one button and checks the other.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lowCostPolicyButton, viewModelSelectedTripTypeGetValueJavaLangObjectLowCostAndroidCheckedTrue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.premiumPolicyButton, viewModelSelectedTripTypeGetValue1);
        }
    }
}
