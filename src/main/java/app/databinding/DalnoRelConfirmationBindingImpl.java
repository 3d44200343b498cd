/*
 * Wires the confirmation screen's two buttons to click callbacks that act on whichever fragment is
 * bound at the time of the click. The constructor maps three views and creates one
 * CallbackListener per button, with source ids 1 and 2. It then calls invalidateAll, which sets
 * dirty bit 0x4 and requests a rebind; the next executeBindings sees that bit and installs the
 * listeners. Clicks land in _internalCallbackOnClick, which reads mFragment at click time. The
 * first button starts a policy download for the purchased item, and the second returns to the home
 * destination.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.FragmentKt;

import com.meldaza.app.R;

public class DalnoRelConfirmationBindingImpl extends DalnoRelConfirmationBinding implements app.callback.CallbackListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no views registered by id, mapBindings fills its slots only
        // from the views the layout marks for binding.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public DalnoRelConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the ScrollView root, and 1 and 2 are the two buttons, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DalnoRelConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked this view for mapping, now that the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new app.callback.CallbackListener(this, 2);
        mCallback26 = new app.callback.CallbackListener(this, 1);
        // Runs last so that both listeners exist before the first executeBindings tries to attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // full-refresh bit 0x4, the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setFragment call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 5 are the two variables this layout accepts. Any other id returns false, so a
        // caller setting variables generically can tell the value was not applied.
        if (2 == variableId) {
            setFragment((app.dalnorel.ConfirmationFragment) variable);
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
    public void setFragment(@Nullable app.dalnorel.ConfirmationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment change. executeBindings clears it without reattaching
            // listeners, since the click handler reads mFragment only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 2, the same id setVariable routes here, so observers of this
        // binding see the new fragment.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.dalnorel.DalnoRelViewModel ViewModel) {
        // Only stores the reference, setting no dirty bit and requesting no rebind; nothing in
        // executeBindings reads mViewModel, and the click handler reaches the view model through
        // the fragment instead.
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
            // Snapshots and clears the flags under the lock, so a setter that runs during binding
            // sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit reattaches the listeners; a pass triggered by setFragment
        // alone (bit 0x1) does nothing here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView2.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        app.dalnorel.ConfirmationFragment fragment = mFragment;
        // fragment.viewModel.confirmPaymentLiveData.value?.data?.purchasedItemId
        long fragmentViewModelConfirmPaymentLiveDataValueDataPurchasedItemId = 0L;
        // fragment.viewModel
        app.dalnorel.DalnoRelViewModel fragmentViewModel = null;
        // fragment.viewModel.confirmPaymentLiveData.value?.data
        com.meldaza.app.data.models.responses.ConfirmPaymentResponse fragmentViewModelConfirmPaymentLiveDataValueData = null;
        // fragment.viewModel.confirmPaymentLiveData.value
        app.data.Resource<com.meldaza.app.data.models.responses.ConfirmPaymentResponse> fragmentViewModelConfirmPaymentLiveDataValue = null;
        // fragment.viewModel.repository.downloadPolicy(fragment.viewModel.confirmPaymentLiveData.value?.data?.purchasedItemId)
        androidx.lifecycle.LiveData<app.data.Resource<com.meldaza.app.data.models.responses.DownloadPolicyResponse>> fragmentViewModelDownloadPolicyFragmentViewModelConfirmPaymentLiveDataValueDataPurchasedItemId = null;
        // fragment.viewModel.confirmPaymentLiveData
        androidx.lifecycle.LiveData<app.data.Resource<com.meldaza.app.data.models.responses.ConfirmPaymentResponse>> fragmentViewModelConfirmPaymentLiveData = null;
        // fragment.viewModel.downloadPolicyLiveData
        androidx.lifecycle.LiveData fragmentViewModelDownloadPolicyLiveData = null;



        // Source id 1 is the first button and 2 is the second; any other id matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // When no fragment is bound, the click is ignored.
                if (fragmentJavaLangObjectNull) {



                    fragmentViewModel = fragment.getViewModel();


                    fragmentViewModelConfirmPaymentLiveData = fragmentViewModel.getConfirmPaymentLiveData();


                    fragmentViewModelConfirmPaymentLiveDataValue = fragmentViewModelConfirmPaymentLiveData.getValue();

                    // The download starts only when the confirm-payment LiveData already holds a
                    // Resource with non-null data; otherwise the click does nothing. For example,
                    // data with purchasedItemId 42 leads to downloadPolicy(42).
                    if (fragmentViewModelConfirmPaymentLiveDataValue != null) {
                        // read fragment.viewModel.confirmPaymentLiveData.value.data
                        fragmentViewModelConfirmPaymentLiveDataValueData = fragmentViewModelConfirmPaymentLiveDataValue.getData();

                        if (fragmentViewModelConfirmPaymentLiveDataValueData != null) {
                            // read fragment.viewModel.confirmPaymentLiveData.value.data.purchasedItemId
                            fragmentViewModelConfirmPaymentLiveDataValueDataPurchasedItemId = fragmentViewModelConfirmPaymentLiveDataValueData.getPurchasedItemId();

                            // read fragment.viewModel.repository.downloadPolicy(fragment.viewModel.confirmPaymentLiveData.value.data.purchasedItemId)
                            fragmentViewModel = fragment.getViewModel();
                            fragmentViewModelDownloadPolicyFragmentViewModelConfirmPaymentLiveDataValueDataPurchasedItemId = fragmentViewModel.getRepository().downloadPolicy(fragmentViewModelConfirmPaymentLiveDataValueDataPurchasedItemId);
                            // The new LiveData is stored on the view model and then read back
                            // through getDownloadPolicyLiveData to be observed.
                            fragmentViewModel.setDownloadPolicyLiveData(fragmentViewModelDownloadPolicyFragmentViewModelConfirmPaymentLiveDataValueDataPurchasedItemId);


                            fragmentViewModelDownloadPolicyLiveData = fragment.getViewModel().getDownloadPolicyLiveData();
                            // The fragment is the lifecycle owner, so the StateObserver stops
                            // receiving updates once the fragment is destroyed. Each click adds a
                            // new observer on a newly requested LiveData.
                            fragmentViewModelDownloadPolicyLiveData.observe(fragment, new app.forgotpassword.StateObserver(fragment));
                        }
                    }
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Pops destinations above homeFragment with inclusive false, so home stays on
                    // the stack and becomes visible; if home is not on the back stack, nothing is
                    // popped.
                    FragmentKt.findNavController(fragment).popBackStack(R.id.homeFragment, false);
                }
                break;
            }
        }
    }
}
