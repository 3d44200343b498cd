/*
 * Keeps two password fields and a view model's two MutableLiveData values in sync both ways, and
 * checks and submits them when the button is clicked. Going forward, a new view model or a
 * LiveData change reported through onFieldChange sets dirty bits, and executeBindings re-registers
 * the affected LiveData and pushes its value into the matching EditText. Going back, two
 * InverseBindingListeners, attached as text watchers on a full pass, write each edit into the
 * matching LiveData. The click reaches _internalCallbackOnClick through CallbackListener with
 * source id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.meldaza.app.data.models.requests.ChangePasswordRequest;

import app.callback.CallbackListener;
import app.forgotpassword.StateObserver;
import viewmodels.ChangePasswordViewModel;
import app.ui.AppUtilsKt;
import kotlin.text.StringsKt;

/**
 * Binds the change-password form. Dirty bits: 0x1 new password LiveData (field 0), 0x2 old
 * password LiveData (field 1), 0x4 fragment, 0x8 view model, 0x10 full rebind. Views 1 and 2 hold
 * the old and new password, and 3 is the submit button.
 */
public class ChangePasswordBindingImpl extends ChangePasswordBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar and subtitle are found by id. Slots 0 to 3 are filled from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.subtitleLabel, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Old password field, slot 1. The inverse listener reads from it, and executeBindings writes
     * to it under the 0x1a mask.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Submit button, slot 3. Its only binding is the click callback, which is attached on a full
     * pass.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the old password field into the view model on each text change. It is skipped
        // while the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPasswordData.getValue()
            java.lang.String viewModelOldPasswordDataGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.oldPasswordData != null
            boolean viewModelOldPasswordDataJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPasswordData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPasswordData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPasswordData = viewModel.oldPasswordData;

                viewModelOldPasswordDataJavaLangObjectNull = (viewModelOldPasswordData) != (null);
                if (viewModelOldPasswordDataJavaLangObjectNull) {




                    // The write triggers field 1 and a rebind of the same text. setText returns
                    // early when the content is unchanged, so the cursor is not reset and no loop
                    // starts.
                    viewModelOldPasswordData.setValue(((java.lang.String) (viewModelOldPasswordDataGetValue)));
                }
            }
        }
    };
    /**
     * Does the same as the old-password listener, but for the new-password field and
     * newPasswordData. Edits made while the view model or its LiveData is null are dropped, not
     * kept for later.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordData.getValue()
            java.lang.String viewModelNewPasswordDataGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.newPasswordData != null
            boolean viewModelNewPasswordDataJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPasswordData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPasswordData = viewModel.newPasswordData;

                viewModelNewPasswordDataJavaLangObjectNull = (viewModelNewPasswordData) != (null);
                if (viewModelNewPasswordDataJavaLangObjectNull) {




                    // This write raises local field 0 and sets bit 0x1, so the next pass writes
                    // the same text back into mboundView2.
                    viewModelNewPasswordData.setValue(((java.lang.String) (viewModelNewPasswordDataGetValue)));
                }
            }
        }
    };
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // holder for pending changes.
    private long mDirtyFlags = -1;

    /**
     * Six slots, 0 to 5: the root, two EditTexts, the button, the toolbar and the subtitle.
     */
    public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields. Slots 4 and 5 hold the toolbar and subtitle, which are found by id
        // through the table above.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new CallbackListener(this, 1);
        // mCallback16 has to exist before this call, because the full pass it schedules attaches
        // that listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value drops any pending single bits. 0x10 is inside both 0x19 and
                // 0x1a, so both fields are still refreshed and the listeners attached.
                mDirtyFlags = 0x10L;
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
        // Id 2 selects the fragment and id 5 the view model. Any other id leaves everything
        // unchanged and returns false.
        if (2 == variableId) {
            setFragment((com.meldaza.app.ui.profile.ChangePasswordFragment) variable);
        }
        else if (5 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.meldaza.app.ui.profile.ChangePasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 is in none of the masks that executeBindings tests (0x1b, 0x19, 0x1a, 0x10). A
            // new fragment therefore changes no view; it is only read when the button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside both 0x19 and 0x1a, so a new view model re-registers both LiveData
            // observers and refreshes both fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The order is reversed from the view indices: local field 0 is the new password
                // and 1 is the old one. It must match updateLiveDataRegistration.
                return onChangeViewModelNewPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown local ids return false, so no bit is set and no rebind follows.
        return false;
    }
    private boolean onChangeViewModelNewPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPasswordData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id is ignored, and
        // returning false tells the caller nothing was marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPasswordData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPasswordDataGetValue = null;
        java.lang.String viewModelOldPasswordDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNewPasswordDataInt0 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOldPasswordDataInt1 = null;
        // mViewModel is copied once, so both branches below read the same view model even if
        // setViewModel runs in the meantime.
        ChangePasswordViewModel viewModel = mViewModel;

        // 0x1b = new password mask 0x19 | old password mask 0x1a, each also including the view
        // model and full rebind bits.
        if ((dirtyFlags & 0x1bL) != 0) {



                // Example: a new-password change sets only 0x1. 0x1 & 0x19 is nonzero and 0x1 &
                // 0x1a is zero, so only the new-password field is read and rewritten.
                if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel != null ? viewModel.newPasswordData : null
                    viewModelNewPasswordDataInt0 = ((viewModel != null) ? (viewModel.newPasswordData) : (null));


                    // Local id 0 must match case 0 in onFieldChange. Passing null stops observing
                    // the previous view model's LiveData, and the field is then set from a null
                    // value.
                    updateLiveDataRegistration(0, viewModelNewPasswordDataInt0);


                    if (viewModelNewPasswordDataInt0 != null) {
                        // read viewModel.newPasswordData.getValue()
                        viewModelNewPasswordDataGetValue = viewModelNewPasswordDataInt0.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null ? viewModel.oldPasswordData : null
                    viewModelOldPasswordDataInt1 = ((viewModel != null) ? (viewModel.oldPasswordData) : (null));


                    updateLiveDataRegistration(1, viewModelOldPasswordDataInt1);


                    if (viewModelOldPasswordDataInt1 != null) {
                        // read viewModel.oldPasswordData.getValue()
                        viewModelOldPasswordDataGetValue = viewModelOldPasswordDataInt1.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOldPasswordDataGetValue);
        }
        // Text watchers and the click listener are attached once, on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            // The before, on and after hooks are null, so the inverse listener is the only thing
            // that reacts to typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (null), (null), (null), mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (null), (null), (null), mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The watcher is already attached by this point on the first pass. So when a non-null
            // value differs from the field, it goes through the watcher once and back into
            // newPasswordData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNewPasswordDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId_int , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // fragment
        com.meldaza.app.ui.profile.ChangePasswordFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // With no fragment set, the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // both passwords must be filled in before the request is sent
            ChangePasswordViewModel viewModel = fragment.viewModel;
            // 0 means no error, since Android resource ids are never 0.
            int validationMessage = 0;
            // Validation reads the fragment's own viewModel field, not mViewModel, so what it sees
            // depends on what the fragment holds.
            String oldPassword = viewModel.oldPasswordData.getValue();
            // The old password is checked first. If it is missing, the new one is not inspected,
            // so only one message is shown. isBlank also treats whitespace-only input as missing.
            if (oldPassword == null || StringsKt.isBlank(oldPassword)) {
                validationMessage = R.string.validation_missing_old_password;
            } else {
                String newPassword = viewModel.newPasswordData.getValue();
                if (newPassword == null || StringsKt.isBlank(newPassword)) {
                    validationMessage = R.string.validation_missing_new_password;
                }
            }
            // Example: an old password of "   " is blank, so the message becomes the
            // missing-old-password string, a snackbar is shown and no request is made.
            if (validationMessage != 0) {
                // The snackbar is anchored to the root of the fragment's own binding.
                View root = fragment.binding.getRoot();
                AppUtilsKt.showSnackbar(fragment, root, validationMessage);
            } else {
                // The values are read again here. Validation has already ruled out null and blank,
                // and the null checks below would turn a missing value into an empty string.
                String oldPasswordValue = viewModel.oldPasswordData.getValue();
                String newPasswordValue = viewModel.newPasswordData.getValue();
                // Each valid click creates a new request LiveData and observes it with the
                // fragment as lifecycle owner. Observation stops when the fragment is destroyed.
                viewModel.changePasswordLiveData = viewModel.repository.changePassword(new ChangePasswordRequest(new ChangePasswordRequest.Details(
                        oldPasswordValue == null ? "" : oldPasswordValue,
                        newPasswordValue != null ? newPasswordValue : "")));
                viewModel.changePasswordLiveData.observe(fragment, new StateObserver(fragment));
            }
        }
    }
}
