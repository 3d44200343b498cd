/*
 * Keeps a travel plan form and CheckoutViewModel in step. selectedCoverage checks one of four
 * coverage radio buttons, selectedTripType shows either the premium or the low-cost section, and
 * isWorldwide drives a yes/no pair whose inverse listeners write user choices back. LiveData
 * changes reach onFieldChange, which sets a dirty bit. executeBindings then takes and clears the
 * bits under the lock, re-registers observers only for the dirty groups, and computes every value
 * before touching the views. The fragment is only stored: no expression reads it and setting it
 * schedules nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.checkout.forms.CheckoutViewModel;
import com.meldaza.app.R;
import com.meldaza.app.data.models.enums.TravelLowCostPlanType;
import com.meldaza.app.data.models.enums.PlanType;

/**
 * Binds the travel plan form to CheckoutViewModel. Dirty bits: 0x1 selectedCoverage, 0x2
 * isWorldwide, 0x4 selectedTripType, 0x10 viewModel and 0x20 full rebind. Each group mask below
 * contains 0x10 and 0x20, so a new view model or invalidateAll refreshes every group.
 */
public class TravelPlanBindingImpl extends TravellerTripDestinationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Neither view has a binding expression; they get slots 9 and 10 so the constructor can
        // cast them from the mapped array.
        sViewsWithIds.put(R.id.rootLayout, 9);
        sViewsWithIds.put(R.id.planTypeRadioGroup, 10);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Section shown only when the plan type is PREMIUM.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Section shown only when the plan type is LOW_COST; when the type is null, both sections are
     * GONE.
     */
    @NonNull
    private final LinearLayout mboundView4;

    // listeners
    private InverseBindingListener noButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the "no" button holds the inverse of viewModel.isWorldwide
            boolean checked = ((noButton.isChecked()));
            // viewModel
            final CheckoutViewModel viewModel = mViewModel;
            // With no view model or no isWorldwide LiveData, the user's tap is not stored and the
            // button keeps whatever state the user gave it.
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsWorldwide = viewModel.isWorldwide;
                if (viewModelIsWorldwide != null) {
                    // Unchecking "no" stores true. For example, checked=false gives
                    // isWorldwide=true.
                    viewModelIsWorldwide.setValue(!checked);
                }
            }
        }
    };
    /**
     * Writes the checked state unchanged, so it agrees with the "no" listener whenever exactly one
     * of the pair is checked: yes checked gives true, and no unchecked also gives true.
     */
    private InverseBindingListener yesButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the "yes" button holds viewModel.isWorldwide
            boolean checked = ((yesButton.isChecked()));
            // viewModel
            final CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsWorldwide = viewModel.isWorldwide;
                if (viewModelIsWorldwide != null) {
                    viewModelIsWorldwide.setValue(checked);
                }
            }
        }
    };
    /**
     * -1 sets every bit until invalidateAll in the constructor replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    public TravelPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 through 10 used by the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TravelPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots registered in executeBindings: 0 coverage, 1
        // isWorldwide, 2 plan type. Indexes 9 and 10 come from sViewsWithIds.
        super(bindingComponent, root, 3
                , (android.widget.RadioButton) bindings[5]
        		, (android.widget.RadioButton) bindings[3]
        		, (android.widget.RadioButton) bindings[8]
        		, (android.widget.RadioGroup) bindings[10]
        		, (android.widget.FrameLayout) bindings[9]
        		, (android.widget.RadioButton) bindings[6]
        		, (android.widget.RadioButton) bindings[7]
        		, (android.widget.RadioButton) bindings[2]
        		);
        // Clearing the layout tag lets a full rebind later store the button's
        // TravelLowCostPlanType there.
        this.ksaPlanTypeButton.setTag(null);
        // initialize
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView4 = (LinearLayout) bindings[4];
        mboundView4.setTag(null);
        this.noButton.setTag(null);
        this.otherPlanTypeButton.setTag(null);
        this.turkeyPlanTypeButton.setTag(null);
        this.usaPlanTypeButton.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so 0x20 replaces all pending bits; because every group
                // mask includes 0x20, all groups are recomputed and the tag and listener block
                // runs.
                mDirtyFlags = 0x20L;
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
        // Id 2 is the fragment and id 5 the view model; any other id is rejected with false.
        if (2 == variableId) {
            setFragment((app.checkout.forms.TripDestinationFragment) variable);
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
    public void setFragment(@Nullable app.checkout.forms.TripDestinationFragment Fragment) {
        // Only stored: no dirty bit, no notifyPropertyChanged and no rebind follow.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable app.checkout.forms.CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask includes 0x10, so the next pass re-registers all three LiveData
            // slots against the new model, or unregisters them when it is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration indexes in executeBindings: 0
        // selectedCoverage, 1 isWorldwide, 2 selectedTripType.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTravelLowCostPlanType((androidx.lifecycle.MutableLiveData<TravelLowCostPlanType>) object, fieldId);
            case 1 :
                return onChangeViewModelIsWorldwide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedTravelPolicyType((androidx.lifecycle.MutableLiveData<PlanType>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelSelectedTravelLowCostPlanType(androidx.lifecycle.MutableLiveData<TravelLowCostPlanType> ViewModelSelectedCoverage, int fieldId) {
        // Only fieldId 0 marks coverage dirty. Returning true tells ViewDataBinding to schedule a
        // rebind; false leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with viewModel.isWorldwide, so a change there sets 0x2.
     */
    private boolean onChangeViewModelIsWorldwide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWorldwide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTravelPolicyType(androidx.lifecycle.MutableLiveData<PlanType> ViewModelSelectedPlanType, int fieldId) {
        // Sets 0x4, so the next pass recomputes section visibility and the plan-type registration.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a bit set by a LiveData change during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a concurrent setViewModel cannot mix two models within
        // one pass.
        CheckoutViewModel viewModel = mViewModel;
        // These defaults (false, and 0 which is VISIBLE) reach views only when the same mask that
        // computed them is set, because each view update below is guarded by its group's mask.
        boolean viewModelSelectedCoverageGetValueKsa = false;
        boolean viewModelSelectedCoverageGetValueTurkeyEgypt = false;
        boolean viewModelSelectedCoverageGetValueUsaCanadaJapanAustralia = false;
        boolean viewModelSelectedCoverageGetValueOtherCountries = false;
        boolean safeUnboxViewModelIsWorldwideGetValue = false;
        boolean notSafeUnboxViewModelIsWorldwideGetValue = false;
        int mboundView1Visibility = 0;
        int mboundView4Visibility = 0;

        // 0x37 is the union of the three group masks, so the reads are skipped only when none of
        // bits 0x1, 0x2, 0x4, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<TravelLowCostPlanType> viewModelSelectedCoverage = null;
                if (viewModel != null) {
                    // read viewModel.selectedCoverage
                    viewModelSelectedCoverage = viewModel.selectedCoverage;
                }
                // Moves observer slot 0 to the current LiveData, or clears it when null, so a
                // replaced view model's coverage stops triggering onFieldChange.
                updateLiveDataRegistration(0, viewModelSelectedCoverage);
                TravelLowCostPlanType viewModelSelectedCoverageGetValue = null;
                if (viewModelSelectedCoverage != null) {
                    // read viewModel.selectedCoverage.getValue()
                    viewModelSelectedCoverageGetValue = viewModelSelectedCoverage.getValue();
                }
                // Enum reference comparisons: at most one of the four is true. For example, KSA
                // sets only the KSA flag, and a null value leaves all four false so every coverage
                // button is unchecked.
                viewModelSelectedCoverageGetValueTurkeyEgypt = (viewModelSelectedCoverageGetValue) == (TravelLowCostPlanType.TURKEY_EGYPT);
                viewModelSelectedCoverageGetValueUsaCanadaJapanAustralia = (viewModelSelectedCoverageGetValue) == (TravelLowCostPlanType.USA_CANADA_JAPAN_AUSTRALIA);
                viewModelSelectedCoverageGetValueOtherCountries = (viewModelSelectedCoverageGetValue) == (TravelLowCostPlanType.OTHER_COUNTRIES);
                viewModelSelectedCoverageGetValueKsa = (viewModelSelectedCoverageGetValue) == (TravelLowCostPlanType.KSA);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<Boolean> viewModelIsWorldwide = null;
                if (viewModel != null) {
                    // read viewModel.isWorldwide
                    viewModelIsWorldwide = viewModel.isWorldwide;
                }
                // Slot 1 follows isWorldwide in the same way slot 0 follows coverage.
                updateLiveDataRegistration(1, viewModelIsWorldwide);
                Boolean viewModelIsWorldwideGetValue = null;
                if (viewModelIsWorldwide != null) {
                    viewModelIsWorldwideGetValue = viewModelIsWorldwide.getValue();
                }
                // A null isWorldwide unboxes to false, which gives yes unchecked and no checked.
                safeUnboxViewModelIsWorldwideGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWorldwideGetValue);
                // Always the negation of the unboxed value: isWorldwide true gives yes checked and
                // no unchecked.
                notSafeUnboxViewModelIsWorldwideGetValue = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!safeUnboxViewModelIsWorldwideGetValue));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<PlanType> viewModelSelectedPlanType = null;
                if (viewModel != null) {
                    // read viewModel.selectedTripType
                    viewModelSelectedPlanType = viewModel.selectedTripType;
                }
                // Slot 2 follows selectedTripType, so a change there sets 0x4 through
                // onFieldChange.
                updateLiveDataRegistration(2, viewModelSelectedPlanType);
                PlanType viewModelSelectedPlanTypeGetValue = null;
                if (viewModelSelectedPlanType != null) {
                    viewModelSelectedPlanTypeGetValue = viewModelSelectedPlanType.getValue();
                }
                boolean viewModelSelectedPlanTypeGetValuePremium = (viewModelSelectedPlanTypeGetValue) == (PlanType.PREMIUM);
                boolean viewModelSelectedPlanTypeGetValueLowCost = (viewModelSelectedPlanTypeGetValue) == (PlanType.LOW_COST);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelSelectedPlanTypeGetValuePremium) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelSelectedPlanTypeGetValueLowCost) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // PREMIUM gives mboundView1 VISIBLE and mboundView4 GONE, LOW_COST the reverse,
                // and any other value, including null, hides both.
                mboundView1Visibility = ((viewModelSelectedPlanTypeGetValuePremium) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView4Visibility = ((viewModelSelectedPlanTypeGetValueLowCost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Each coverage button is set from its own flag, so a coverage value that maps to no
            // button clears all four.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ksaPlanTypeButton, viewModelSelectedCoverageGetValueKsa);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.otherPlanTypeButton, viewModelSelectedCoverageGetValueOtherCountries);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.turkeyPlanTypeButton, viewModelSelectedCoverageGetValueTurkeyEgypt);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.usaPlanTypeButton, viewModelSelectedCoverageGetValueUsaCanadaJapanAustralia);
        }
        // Runs only on a full rebind. Each coverage button then carries its TravelLowCostPlanType as its
        // tag.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ksaPlanTypeButton.setTag(TravelLowCostPlanType.KSA);
            // A null OnCheckedChangeListener means the only callback on the button is the inverse
            // listener that writes isWorldwide. The listeners are attached once, on the full
            // rebind, and stay in place afterwards.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.noButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, noButtonandroidCheckedAttrChanged);
            this.otherPlanTypeButton.setTag(TravelLowCostPlanType.OTHER_COUNTRIES);
            this.turkeyPlanTypeButton.setTag(TravelLowCostPlanType.TURKEY_EGYPT);
            this.usaPlanTypeButton.setTag(TravelLowCostPlanType.USA_CANADA_JAPAN_AUSTRALIA);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.yesButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, yesButtonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Applied together so both sections always reflect the same plan-type value.
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // These setChecked calls run after the inverse listeners are attached, so a state change
        // here writes isWorldwide back. For example, a null value checks "no", which stores
        // false. The adapter skips the call when the state already matches, which ends the round
        // trip.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noButton, notSafeUnboxViewModelIsWorldwideGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesButton, safeUnboxViewModelIsWorldwideGetValue);
        }
    }
}
