/*
 * Turns the two buttons of the traveller confirmation screen into actions on the current
 * ReviewFragment. One starts a policy download for the purchase just confirmed, and the other
 * returns to the home destination. Construction maps three views, builds a listener for each
 * button and calls invalidateAll, so the first executeBindings attaches them. setFragment marks a
 * bit and requests a rebind, but listeners read the fragment only when clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.FragmentKt;

import com.meldaza.app.R;
import com.meldaza.app.data.models.responses.ConfirmPaymentResponse;
import com.meldaza.app.data.models.responses.DownloadPolicyResponse;
import app.callback.CallbackListener;
import app.checkout.forms.CheckoutViewModel;
import app.checkout.forms.ReviewFragment;
import app.data.Resource;
import app.forgotpassword.StateObserver;

public class TravellerConfirmationBindingImpl extends TravellerConfirmationBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three bound views are mapped; none is located by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public TravellerConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TravellerConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new CallbackListener(this, 2);
        mCallback6 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the one executeBindings checks, so this schedules the listener
                // attachment.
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
        // Id 2 selects the fragment and 5 the view model; other ids return false.
        if (2 == variableId) {
            setFragment((ReviewFragment) variable);
        }
        else if (5 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ReviewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not check, so only the fragment reference
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CheckoutViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or notifying; the click handlers reach
        // the view model through fragment.viewModel instead.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock so bits set concurrently are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll, for example with flags 0x5; flags 0x1 alone attach nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        ReviewFragment fragment = mFragment;

        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Works only once a payment result is present: a null Resource or null data
                    // makes the click a no-op.
                    LiveData<Resource<ConfirmPaymentResponse>> confirmPaymentLiveData = fragment.viewModel.confirmPaymentLiveData;
                    Resource<ConfirmPaymentResponse> value = confirmPaymentLiveData.getValue();
                    if (value != null) {
                        ConfirmPaymentResponse data = value.getData();
                        if (data != null) {
                            long purchasedItemId = data.getPurchasedItemId();
                            CheckoutViewModel viewModel = fragment.viewModel;
                            // The new LiveData replaces downloadPolicyLiveData on the view model
                            // before it is observed, so each click starts a fresh download and
                            // adds a StateObserver tied to the fragment's lifecycle.
                            LiveData<Resource<DownloadPolicyResponse>> policyLiveData = viewModel.repository.downloadPolicy(purchasedItemId);
                            viewModel.downloadPolicyLiveData = policyLiveData;
                            LiveData downloadPolicyLiveData = fragment.viewModel.downloadPolicyLiveData;
                            downloadPolicyLiveData.observe(fragment, new StateObserver(fragment));
                        }
                    }
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Pops back to homeFragment with inclusive false, so homeFragment stays on the
                    // stack as the visible destination.
                    FragmentKt.findNavController(fragment).popBackStack(R.id.homeFragment, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
