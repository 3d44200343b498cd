/*
 * Keeps a car policy detail layout in step with two variables: the policy fills four texts, and
 * the fragment receives the two button clicks. Setters record a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under a lock and updates only what they cover.
 * Clicks arrive through CallbackListener as source ids, and _internalCallbackOnClick reads the
 * fragment at that moment, so clicks before setFragment do nothing. The download button takes its
 * policy from the fragment's arguments and observes the download through the fragment's view
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldaza.app.R;

import app.ui.AppUtilsKt;

/**
 * Binds one CarInsurancePolicy into four text views and routes the two buttons to
 * _internalCallbackOnClick. Dirty bits: 0x1 is the fragment, 0x2 is the policy, and 0x4 is a full
 * rebind.
 */
public class CarPolicyDetailsBindingImpl extends CarPolicyDetailsBinding implements app.callback.CallbackListener.ClickHandler {

    /**
     * Null means the layout has no include tags to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to 4 receive, in order, the car model with year, the policy number label, the
     * start date and the end date.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Each listener is created once and reused, and both hold this binding as their handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public CarPolicyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count 7 must match the highest index read from bindings (6) plus one.
        // sViewsWithIds is null, so only views tagged in the layout are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the tagged views by index; the casts assume that order, with index 0 as the
     * root LinearLayout.
     */
    private CarPolicyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup from that view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback42 = new app.callback.CallbackListener(this, 2);
        // The ids 1 and 2 are the sourceId values the click switch tests. Button mboundView5 sends
        // 1 (download) and mboundView6 sends 2 (dismiss).
        mCallback41 = new app.callback.CallbackListener(this, 1);
        // This sets only 0x4. Because the text block tests 0x6, the first pass still writes the
        // texts, using null or zero values if no policy has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters called from other threads while a pass
        // copies it.
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by the full-rebind bit,
                // which both branches of executeBindings test.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass still has work to do; this turns false only after
            // executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 2 (fragment) and 4 (policy) must match the variable ids used by the layout. Any
        // other id returns false, which tells the caller this layout does not have that variable.
        if (2 == variableId) {
            // A value of the wrong type throws ClassCastException here rather than returning
            // false.
            setFragment((app.dalnorel.CarPolicyFragment) variable);
        }
        else if (4 == variableId) {
            setPolicy((com.meldaza.app.data.models.CarInsurancePolicy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.dalnorel.CarPolicyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. Setting the fragment changes no view,
            // because the fragment is only read when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear the variable's id, the same id setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPolicy(@Nullable com.meldaza.app.data.models.CarInsurancePolicy Policy) {
        // Example: if the constructor's pass has not run yet, setPolicy leaves 0x4 | 0x2 = 0x6
        // pending, and one pass writes the texts and attaches the listeners.
        this.mPolicy = Policy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copy the bits and clear them under the same lock. A setter that runs during binding
            // then marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.Date policyEffectiveDate = null;
        java.lang.String textStartDateFormatDateDatesEffectiveDate = null;
        java.lang.String stringValueOfPolicyDocumentNo = null;
        java.util.Date policyExpiryDate = null;
        // mPolicy is copied into a local once, so a setPolicy during this pass only affects the
        // next pass.
        com.meldaza.app.data.models.CarInsurancePolicy policy = mPolicy;
        java.lang.String carDetailVehicleModelText = null;
        java.lang.String textEndDateFormatDateDatesExpiryDate = null;
        int carDetailProductionYear = 0;
        int policyDocumentNo = 0;
        com.meldaza.app.data.models.CarInsurancePolicy.CarDetails carDetail = null;
        java.lang.String getRootContextStringStringResLabelPolicyNumberTextStringValueOfPolicyDocumentNo = null;
        java.lang.String carDetailVehicleModelTextStringValueOfCarDetailProductionYear = null;
        java.lang.String stringValueOfCarDetailProductionYear = null;

        // 0x6 means the policy changed or a full rebind was requested. Setting only the fragment
        // skips all of these reads.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null policy leaves both dates null and documentNo at 0, so the label shows the
                // number "0".
                if (policy != null) {
                    // read policy.effectiveDate
                    policyEffectiveDate = policy.getEffectiveDate();
                    // read policy.carDetails
                    carDetail = policy.getCarDetails();
                    // read policy.expiryDate
                    policyExpiryDate = policy.getExpiryDate();
                    // read policy.documentNo
                    policyDocumentNo = policy.getDocumentNo();
                }


                // read AppUtilsKt.formatDate(policy.effectiveDate)
                textStartDateFormatDateDatesEffectiveDate = AppUtilsKt.formatDate(policyEffectiveDate);
                // read AppUtilsKt.formatDate(policy.expiryDate)
                textEndDateFormatDateDatesExpiryDate = AppUtilsKt.formatDate(policyExpiryDate);
                // read String.valueOf(policy.documentNo)
                stringValueOfPolicyDocumentNo = java.lang.String.valueOf(policyDocumentNo);


                if (carDetail != null) {
                    // read carDetails.productionYear
                    carDetailProductionYear = carDetail.getProductionYear();
                    // read carDetails.vehicleModelText
                    carDetailVehicleModelText = carDetail.getVehicleModelText();
                }


                // read getRoot().getContext().getString(R.string.label_policy_number, String.valueOf(policy.documentNo))
                getRootContextStringStringResLabelPolicyNumberTextStringValueOfPolicyDocumentNo = getRoot().getContext().getString(R.string.label_policy_number, stringValueOfPolicyDocumentNo);
                // read String.valueOf(carDetails.productionYear)
                stringValueOfCarDetailProductionYear = java.lang.String.valueOf(carDetailProductionYear);


                // read ((carDetails.vehicleModelText.trim()) + (" ")) + (String.valueOf(carDetails.productionYear))
                carDetailVehicleModelTextStringValueOfCarDetailProductionYear = (((carDetailVehicleModelText != null ? carDetailVehicleModelText.trim() : null)) + (" ")) + (stringValueOfCarDetailProductionYear);
        }
        // Same mask as the reads above, so texts are written exactly when they were computed;
        // otherwise the locals would still be null.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so a pass
            // does not reset views that already show the right text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carDetailVehicleModelTextStringValueOfCarDetailProductionYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, getRootContextStringStringResLabelPolicyNumberTextStringValueOfPolicyDocumentNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textStartDateFormatDateDatesEffectiveDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textEndDateFormatDateDatesExpiryDate);
        }
        // The listener objects are final, so they are attached only on a full rebind and not on
        // each policy change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback41);
            this.mboundView6.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // policy
        com.meldaza.app.data.models.CarInsurancePolicy policy = null;
        // policy.documentId
        long policyDocumentId = 0L;
        // fragment.viewModel
        app.dalnorel.PolicyDetailViewModel fragmentViewModel = null;
        // fragment.viewModel.repository.downloadPolicy(policy.documentId)
        androidx.lifecycle.LiveData<app.data.Resource<com.meldaza.app.data.models.responses.DownloadPolicyResponse>> fragmentViewModelDownloadPolicyPolicyDocumentId = null;
        // fragment.viewModel.downloadPolicyLiveData
        androidx.lifecycle.LiveData fragmentViewModelDownloadPolicyLiveData = null;
        // fragment
        app.dalnorel.CarPolicyFragment fragment = mFragment;



        // sourceId is 1 or 2 from the constructor's listeners; any other id matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // mFragment is copied at entry, so a click before setFragment, or after it is set
                // to null, does nothing.
                if (fragmentJavaLangObjectNull) {



                    // The policy comes from the fragment arguments under "ARG_POLICY", not from
                    // mPolicy. requireArguments throws IllegalStateException if the fragment has
                    // no arguments.
                    policy = (com.meldaza.app.data.models.CarInsurancePolicy) fragment.requireArguments().getParcelable("ARG_POLICY");
                    // Without an "ARG_POLICY" parcelable the click has no effect.
                    if (policy != null) {
                        // read policy.documentId
                        policyDocumentId = policy.getDocumentId();


                        // read fragment.viewModel.repository.downloadPolicy(policy.documentId)
                        fragmentViewModel = fragment.getViewModel();
                        // Each click starts a new download, stores its LiveData on the view model,
                        // and then reads it back.
                        fragmentViewModelDownloadPolicyPolicyDocumentId = fragmentViewModel.getRepository().downloadPolicy(policyDocumentId);
                        fragmentViewModel.setDownloadPolicyLiveData(fragmentViewModelDownloadPolicyPolicyDocumentId);


                        fragmentViewModelDownloadPolicyLiveData = fragment.getViewModel().getDownloadPolicyLiveData();
                        // Each click adds another StateObserver. The fragment is the lifecycle
                        // owner, so these observers are removed when the fragment is destroyed.
                        fragmentViewModelDownloadPolicyLiveData.observe(fragment, new app.forgotpassword.StateObserver(fragment));
                    }
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Source 2 closes the fragment. With no fragment set, the click does nothing.
                    fragment.dismiss();
                }
                break;
            }
        }
    }
}
