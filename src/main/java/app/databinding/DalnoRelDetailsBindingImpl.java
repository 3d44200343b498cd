/*
 * Keeps the renew-car-policy details screen in step with its view model and lets two buttons step
 * the insured amount down or up. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later swaps the flags for zero under the lock. From the bits
 * it saw, it re-registers the observed LiveData, formats the amount, reads car details from the
 * policy and writes the texts. Click listeners are attached on the full rebind that invalidateAll
 * starts, and each click routes through _internalCallbackOnClick by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.meldaza.app.data.models.CarInsurancePolicy;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import app.callback.CallbackListener;
import app.dalnorel.CarInsuranceQuotationFragment;
import app.dalnorel.DalnoRelViewModel;

public class DalnoRelDetailsBindingImpl extends DalnoRelDetailsBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both null: there are no included layouts and no id-only views, so mapBindings collects
        // only the views tagged for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ScrollView mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final ImageButton mboundView4;

    @NonNull
    private final ImageButton mboundView6;

    /**
     * Serves clicks on mboundView6 with source id 0x2, the increase; mCallback35 serves
     * mboundView4 with id 0x1, the decrease.
     */
    @Nullable
    private final View.OnClickListener mCallback36;

    @Nullable
    private final View.OnClickListener mCallback35;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 0x1: {
                final CarInsuranceQuotationFragment fragment = mFragment;
                // fragment != null
                final boolean fragmentJavaLangObjectNull = (fragment) != (null);

                // The handlers read and write through fragment.viewModel, not the bound
                // mViewModel, and do nothing while no fragment is set.
                if (fragmentJavaLangObjectNull) {
                    // one percent of the sum insured less, but not below 90% of it
                    final CarInsurancePolicy policy = fragment.viewModel.policyLiveData.getValue();
                    final CarInsurancePolicy.CarDetails carDetails = policy != null ? policy.getCarDetails() : null;
                    final double sumInsured = carDetails != null ? carDetails.getSumInsured() : 0.0;
                    final double step = sumInsured / 100;
                    // With a sum insured of 20000 the step is 200 and the floor 18000, so an
                    // amount of 18100 becomes 17900 and is raised to 18000; an amount already
                    // below the floor, such as 10000, also jumps to 18000.
                    final double minAmount = sumInsured * 0.9;
                    final Double amount = fragment.viewModel.amountLiveData.getValue();
                    // A missing amount counts as 0; with no policy or car details the sum insured
                    // is 0, so step and floor are both 0 and a negative amount is raised to 0.
                    final double newAmount = (amount != null ? amount : 0.0) - step;
                    fragment.viewModel.amountLiveData.setValue(newAmount < minAmount ? minAmount : newAmount);
                }
            }

            break;
            case 0x2: {
                final CarInsuranceQuotationFragment fragment = mFragment;
                // fragment != null
                final boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if (fragmentJavaLangObjectNull) {
                    // one percent of the sum insured more, but not above the sum insured
                    final CarInsurancePolicy policy = fragment.viewModel.policyLiveData.getValue();
                    final CarInsurancePolicy.CarDetails carDetails = policy != null ? policy.getCarDetails() : null;
                    final double sumInsured = carDetails != null ? carDetails.getSumInsured() : 0.0;
                    final double step = sumInsured / 100;
                    final Double amount = fragment.viewModel.amountLiveData.getValue();
                    final double newAmount = (amount != null ? amount : 0.0) + step;
                    // With a sum insured of 20000 the step is 200, so 19900 becomes 20100 and is
                    // capped at 20000; with no policy the cap is 0, so any positive amount drops
                    // to 0.
                    fragment.viewModel.amountLiveData.setValue(newAmount > sumInsured ? sumInsured : newAmount);
                }
            }

            break;
        }
    }

    public DalnoRelDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, one for each bound view found in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DalnoRelDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, match the two LiveData values that onFieldChange handles.
        super(bindingComponent, root, 2
                , (TextInputEditText) bindings[5]
        );
        // Each binding tag is cleared once its view has been captured into a field.
        this.emailEditText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        this.mCallback36 = new CallbackListener(this, 0x2);
        this.mCallback35 = new CallbackListener(this, 0x1);
        // Schedules the first full binding, which is also the pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x10 is in every mask executeBindings tests, so it
            // alone makes every view refresh.
            mDirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unmatched id leaves the binding unchanged and returns false, telling the caller this
        // layout has no such variable.
        if (2 == variableId) {

            setFragment((CarInsuranceQuotationFragment) variable);

        } else if (5 == variableId) {

            setViewModel((DalnoRelViewModel) variable);

        } else {

            variableSet = false;

        }

        return variableSet;
    }

    @Override
    public void setFragment(@Nullable CarInsuranceQuotationFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 0x4 is in no mask tested by executeBindings, so a new fragment updates no view;
            // the click handlers read mFragment when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DalnoRelViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in both the amount and the policy masks, so a new view model re-reads and
            // re-registers both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the amount LiveData registered in executeBindings; returning
                // true makes the base schedule a rebind.
                return onChangeViewModelAmountData(((MutableLiveData<Double>) object), fieldId);

            }

            case 1: {
                return onChangeViewModelPolicyData(((MutableLiveData<CarInsurancePolicy>) object), fieldId);

            }

        }

        return false;
    }

    private boolean onChangeViewModelAmountData(MutableLiveData<Double> data, int fieldId) {
        // 0 is the id for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;

            }

            return true;

        }

        // Any other field id is ignored and triggers no rebind.
        return false;

    }

    private boolean onChangeViewModelPolicyData(MutableLiveData<CarInsurancePolicy> data, int fieldId) {
        // 0 is the id for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;

            }

            return true;

        }

        return false;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means changes arriving during binding
            // set fresh bits for the next pass and are not lost.
            mDirtyFlags = 0;
        }

        DalnoRelViewModel viewModel = mViewModel;

        String viewModelPolicyMtPlateNo = null;
        String stringValueOfViewModelPolicyCarDetailsProductionYear = null;
        String viewModelPolicyCarDetailsVehicleModelTextTrim = null;
        String amountText = null;

        // 0x1b is the union of the amount mask 0x19 and the policy mask 0x1a; when only the
        // fragment bit 0x4 is set, nothing is read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<Double> amountData = viewModel != null ? viewModel.amountLiveData : null;

                // Moves the observer for local field 0 to the current view model's amount
                // LiveData, or drops it when there is none, so later changes reach onFieldChange.
                updateLiveDataRegistration(0, amountData);

                // A missing view model, LiveData or value unboxes to 0.0, which is shown as "0".
                double viewModelAmountDataValue = safeUnbox(amountData != null ? amountData.getValue() : null);

                NumberFormat nf = DecimalFormat.getInstance(Locale.US);
                nf.setMinimumIntegerDigits(1);
                nf.setMaximumFractionDigits(2);
                nf.setMinimumFractionDigits(0);
                nf.setGroupingUsed(true);
                // Locale.US with grouping and at most two decimals: 12345.678 gives "12,345.68"
                // and 1500.0 gives "1,500".
                amountText = nf.format(viewModelAmountDataValue);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<CarInsurancePolicy> policyData = viewModel != null ? viewModel.policyLiveData : null;

                updateLiveDataRegistration(1, policyData);

                CarInsurancePolicy viewModelPolicyValue = policyData != null ? policyData.getValue() : null;

                CarInsurancePolicy.CarDetails viewModelPolicyCarDetails = null;
                if (viewModelPolicyValue != null) {
                    viewModelPolicyMtPlateNo = viewModelPolicyValue.getMtPlateNo();
                    viewModelPolicyCarDetails = viewModelPolicyValue.getCarDetails();
                }

                String viewModelPolicyCarDetailsVehicleModelText = null;
                int viewModelPolicyCarDetailsProductionYear = 0;
                if (viewModelPolicyCarDetails != null) {
                    viewModelPolicyCarDetailsVehicleModelText = viewModelPolicyCarDetails.getVehicleModelText();
                    viewModelPolicyCarDetailsProductionYear = viewModelPolicyCarDetails.getProductionYear();
                }

                viewModelPolicyCarDetailsVehicleModelTextTrim = viewModelPolicyCarDetailsVehicleModelText != null
                        ? viewModelPolicyCarDetailsVehicleModelText.trim() : null;
                // Without car details the year stays 0 and shows as "0", while the model and plate
                // texts fall back to null.
                stringValueOfViewModelPolicyCarDetailsProductionYear = String.valueOf(viewModelPolicyCarDetailsProductionYear);
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The formatted amount goes into emailEditText, the view in slot 5.
            TextViewBindingAdapter.setText(this.emailEditText, amountText);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPolicyCarDetailsVehicleModelTextTrim);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelPolicyCarDetailsProductionYear);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPolicyMtPlateNo);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-refresh bit attaches the listeners, and they stay in place across
            // later partial rebinds.
            this.mboundView4.setOnClickListener(mCallback35);
            this.mboundView6.setOnClickListener(mCallback36);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces the value with
     * 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.amountLiveData
        flag 1 (0x2L): viewModel.policyLiveData
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
