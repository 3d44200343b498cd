/*
 * Binds a contact screen: a name field kept in two-way sync with a view model's nameData, plus a
 * send button and two image buttons. executeBindings observes nameData as local field 0 and writes
 * its value into the field, and the inverse listener writes edits back. All three buttons share
 * one ClickHandler, _internalCallbackOnClick, which tells them apart by the source id each
 * CallbackListener was built with. Id 1 is the send button, and ids 2 and 3 are the image buttons
 * at slots 3 and 4. The fragment is read only when a button is clicked.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldaza.app.R;
import com.meldaza.app.ui.profile.ContactUsFragment;

import java.util.Objects;

/**
 * Binds the contact-us layout. Dirty bits: 0x1 nameData, 0x2 fragment, 0x4 viewModel, 0x8 full
 * rebind. The fragment bit triggers no view work because the fragment is read only on click.
 */
public class ContactUsBindingImpl extends ContactUsBinding implements app.callback.CallbackListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at slot 5. The other slots are filled from binding
        // tags.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image button at slot 3. Its clicks arrive with source id 2.
     */
    @NonNull
    private final android.widget.ImageButton mboundView3;
    /**
     * Image button at slot 4. Its clicks arrive with source id 3.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Listener for the send button, built with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Listener for the image button at slot 3, built with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is attached on a full pass. Text typed while
        // the view model or nameData is null is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameData.getValue()
            //         is viewModel.nameData.setValue((java.lang.String) callbackArg_0)
            java.lang.String nameEditTextAndroidTextJavaLangString = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameData = null;
            boolean viewModelNameDataJavaLangObjectNullNameDataGetValueJavaLangObjectNull = false;
            viewmodels.ContactUsViewModel viewModel = mViewModel;
            boolean viewModelNameDataJavaLangObjectNull = false;


            // nameEditText.getText().toString()
            nameEditTextAndroidTextJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // viewModel != null
            viewModelNameDataJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNameDataJavaLangObjectNull) {




                // read viewModel.nameData
                viewModelNameData = viewModel.nameData;
                // viewModel.nameData != null
                viewModelNameDataJavaLangObjectNullNameDataGetValueJavaLangObjectNull = (viewModelNameData) != (null);
                if (viewModelNameDataJavaLangObjectNullNameDataGetValueJavaLangObjectNull) {


                    viewModelNameData.setValue(((java.lang.String) (nameEditTextAndroidTextJavaLangString)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: tags fill 0 to 4, and the toolbar id fills 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, nameData. Slots 1, 2 and 5 go to the superclass as the name
        // field, the send button and the toolbar.
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.nameEditText.setTag(null);
        this.sendMessageButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new app.callback.CallbackListener(this, 3);
        mCallback23 = new app.callback.CallbackListener(this, 1);
        mCallback24 = new app.callback.CallbackListener(this, 2);
        // The three listeners must exist before this call, because the full pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending single bits are dropped. 0x8 lies in 0xd as well, so a full pass both
            // attaches the listeners and refreshes the name field.
            mDirtyFlags = 0x8L;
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
        // Id 2 selects the fragment and id 5 the view model, the same ids the change-password
        // binding uses. Any other id returns false.
        if (2 == variableId) {
            setFragment((ContactUsFragment) variable);
        } else if (5 == variableId) {
            setViewModel((viewmodels.ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ContactUsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x2 is in neither 0xd nor 0x8, so a new fragment causes no view work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable viewmodels.ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside 0xd, so a new view model re-registers nameData and refreshes the
            // field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 must match the id passed to updateLiveDataRegistration in executeBindings.
        // Every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNameData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameData, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, marks the field dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodels.ContactUsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameData = null;
        java.lang.String viewModelNameDataGetValue = null;


        // 0xd covers nameData, viewModel or full rebind. With no view model the field is set to
        // null text and the old observer is released.
        if ((dirtyFlags & 0xdL) != 0) {



                // Example: a change to nameData alone sets 0x1. 0x1 & 0xd is 0x1, so the value is
                // read again; 0x1 & 0x8 is 0, so the listeners are not attached again.
                if (viewModel != null) {
                    // read viewModel.nameData
                    viewModelNameData = viewModel.nameData;
                }
                updateLiveDataRegistration(0, viewModelNameData);


                if (viewModelNameData != null) {
                    // read viewModel.nameData.getValue()
                    viewModelNameDataGetValue = viewModelNameData.getValue();
                }
        }
        // The text watcher and the three click listeners depend on no variable, so they are
        // attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three null hooks leave the inverse listener as the only reaction to typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , (androidx.databinding.InverseBindingListener)this.nameEditTextandroidTextAttrChanged);
            this.sendMessageButton.setOnClickListener(mCallback23);
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves the field alone when the text is unchanged, so a value echoed back
            // from the inverse listener does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelNameDataGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Image button at slot 4. The page is opened through the fragment's startActivity with
            // an ACTION_VIEW intent, so another app handles it.
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                ContactUsFragment fragment = mFragment;


                // The fragment is read from mFragment when the button is clicked, so a fragment
                // set after binding still handles clicks. With no fragment set, the click is
                // ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    Objects.requireNonNull(fragment);
                    // Hands the link to whatever app handles ACTION_VIEW for that URI.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://m.me/ExamplePage"));
                    fragment.startActivity(intent);
                }
                break;
            }
            // Source id 1, the send button.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                ContactUsFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    Objects.requireNonNull(fragment);
                }
                break;
            }
            // Source id 2, the image button at slot 3. It follows the same steps as case 3 but
            // with its own fixed URI.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                ContactUsFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    Objects.requireNonNull(fragment);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://wa.me/00000000000"));
                    fragment.startActivity(intent);
                }
                break;
            }
        }
    }
}
