/*
 * Fills a policy sheet with the member name, a policy number label and the formatted effective and
 * expiry dates. Of its two buttons, one dismisses the sheet and the other starts a policy download
 * and observes the result. Setting policy or fragment records a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits: it refreshes the text when the policy bit or the
 * initial 0x4 bit is set, and attaches the listeners only on a 0x4 pass. Both buttons feed
 * _internalCallbackOnClick, which tells them apart by CallbackListener source ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.checkout.forms.PolicyDownloadViewModel;
import app.checkout.forms.PolicySheetFragment;
import app.data.Resource;
import app.forgotpassword.StateObserver;
import app.callback.CallbackListener;

import com.meldaza.app.R;
import com.meldaza.app.data.models.TravelInsurancePolicy;
import com.meldaza.app.data.models.responses.DownloadPolicyResponse;

public class TravelPolicyDetailsBindingImpl extends TravelPolicyDetailsBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public TravelPolicyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 views are mapped. The private constructor casts indices 0 to 6 by position: 0 is the
        // root LinearLayout, 1 to 4 are the text views and 5 and 6 are the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TravelPolicyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        setRootTag(root);
        // listeners
        mCallback34 = new app.callback.CallbackListener(this, 2);
        mCallback33 = new app.callback.CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 mask and the 0x4 mask, so the pass after invalidateAll
                // writes all four texts and both listeners.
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
    // variable ids: 4 = policy, 2 = fragment
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 4 or 2 changes nothing and returns false. A value of the wrong type
        // fails at the cast.
        if (4 == variableId) {
            setPolicy((com.meldaza.app.data.models.TravelInsurancePolicy) variable);
        }
        else if (2 == variableId) {
            setFragment((app.checkout.forms.PolicySheetFragment) variable);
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
    public void setFragment(@Nullable app.checkout.forms.PolicySheetFragment Fragment) {
        // Bit 0x2 matches neither mask in executeBindings, so changing the fragment refreshes
        // nothing. Clicks read mFragment at the moment they happen.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0, so this always reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and zeroed in one locked step, so a setter that runs during the
            // pass is picked up by the next one.
            mDirtyFlags = 0;
        }
        java.lang.String policyMemberName = null;
        java.lang.String policyPolicyNumberJavaLangStringValueOfPolicyPolicyNumber = null;
        java.util.Date policyEffectiveDate = null;
        long policyPolicyNumber = 0;
        java.lang.String androidContentContextGetStringR_stringLabel_policy_number = null;
        android.content.Context policyRootContext = null;
        java.util.Date policyExpiryDate = null;
        com.meldaza.app.data.models.TravelInsurancePolicy policy = mPolicy;

        java.lang.String policyEffectiveDateFormatDate = null;
        java.lang.String policyExpiryDateFormatDate = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null policy the getters are skipped: both dates stay null and
            // policyPolicyNumber stays 0, but the formatting and the label lookup below still run.
            if (policy != null) {
                // read policy.effectiveDate
                policyEffectiveDate = policy.getEffectiveDate();
                // read policy.policyNumber
                policyPolicyNumber = policy.getPolicyNumber();
                // read policy.expiryDate
                policyExpiryDate = policy.getExpiryDate();
                // read policy.memberName
                policyMemberName = policy.getMemberName();
            }


            // read app.ui.AppUtilsKt.formatDate(policy.effectiveDate)
            policyEffectiveDateFormatDate = app.ui.AppUtilsKt.formatDate(policyEffectiveDate);
            // read String.valueOf(policy.policyNumber)
            policyPolicyNumberJavaLangStringValueOfPolicyPolicyNumber = java.lang.String.valueOf(policyPolicyNumber);
            // read app.ui.AppUtilsKt.formatDate(policy.expiryDate)
            policyExpiryDateFormatDate = app.ui.AppUtilsKt.formatDate(policyExpiryDate);
            // read root.getContext()
            policyRootContext = getRoot().getContext();
            // read root.getContext().getString(R.string.label_policy_number, String.valueOf(policy.policyNumber))
            androidContentContextGetStringR_stringLabel_policy_number = policyRootContext.getString(R.string.label_policy_number, policyPolicyNumberJavaLangStringValueOfPolicyPolicyNumber);
        }
        // Example: with a null policy, String.valueOf(0) gives "0". mboundView2 then shows
        // label_policy_number formatted with "0" from the root view's context, the name is
        // cleared, and formatDate receives null for both dates.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, policyMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidContentContextGetStringR_stringLabel_policy_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, policyEffectiveDateFormatDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, policyExpiryDateFormatDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback33 (source 1, download) goes on mboundView5 and mCallback34 (source 2,
            // dismiss) on mboundView6.
            this.mboundView5.setOnClickListener(mCallback33);
            this.mboundView6.setOnClickListener(mCallback34);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 dismisses the sheet when a fragment is set; without one the click is
            // ignored.
            case 2: {
                // localize variables for thread safety
                // fragment
                app.checkout.forms.PolicySheetFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.dismiss();
                }
                break;

            }
            case 1: {
                // localize variables for thread safety
                // fragment
                app.checkout.forms.PolicySheetFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // Source 1 takes the policy from the fragment's ARG_POLICY argument.
                // requireArguments throws if the fragment has no arguments bundle, and a missing
                // entry skips the download.
                if (fragmentJavaLangObjectNull) {
                    // the policy to download comes from the fragment arguments
                    TravelInsurancePolicy argumentPolicy = (TravelInsurancePolicy) fragment.requireArguments()
                            .getParcelable("ARG_POLICY");
                    if (argumentPolicy != null) {
                        long policyId = argumentPolicy.getId();
                        PolicyDownloadViewModel viewModel = fragment.viewModel;
                        // Each click calls downloadPolicy again and stores the returned LiveData
                        // on the view model. It then reads that LiveData back and observes it with
                        // a new StateObserver tied to the fragment's lifecycle.
                        LiveData<Resource<DownloadPolicyResponse>> downloadPolicyLiveData = viewModel.repository.downloadPolicy(policyId);
                        viewModel.downloadPolicyLiveData = downloadPolicyLiveData;
                        PolicyDownloadViewModel currentViewModel = fragment.viewModel;
                        LiveData currentLiveData = currentViewModel.downloadPolicyLiveData;
                        currentLiveData.observe(fragment, new StateObserver(fragment));
                    }
                }
                break;

            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): policy
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
