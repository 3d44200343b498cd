/*
 * Mirrors the view model's passportInput LiveData into the text field, and field edits back into
 * that LiveData. A new view model or a change in the observed LiveData sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits, re-registers the observer,
 * and copies the current value into the field. Edits come back through the inverse listener, and
 * the LiveData's own change notification then marks the value bit again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Binds the passport form: one text field that shows viewModel.passportInput and writes edits
 * back into it. Dirty bits are 0x1 for the LiveData value, 0x4 for the view model and 0x8 for a
 * full invalidation. The fragment has no bit.
 */
public class PassportFormBindingImpl extends TravellerPassportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PassportFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two: slot 0 is the root ScrollView and slot 1 the edit
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PassportFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData that executeBindings registers as
        // local field 0.
        super(bindingComponent, root, 1, (com.google.android.material.textfield.TextInputEditText) bindings[1]);
        // Clears the tags the views carried so that mapBindings could find them.
        this.emailEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit pending, so the first pass both sets the text and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any pending bits; 0x8 alone is still covered by
            // both the 0xd and the 0x8 masks in executeBindings.
            mDirtyFlags = 0x8L;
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
        // 2 is the fragment id and 5 the viewModel id; any other id returns false so the caller
        // knows nothing was stored.
        if (2 == variableId) {
            setFragment((app.checkout.forms.PassportFragment) variable);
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
    public void setFragment(@Nullable app.checkout.forms.PassportFragment Fragment) {
        // Only stored: executeBindings never reads mFragment, so a new fragment does not change
        // the views.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable app.checkout.forms.CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, such as a LiveData change that has not yet
            // been bound.
            mDirtyFlags |= 0x4L;
        }
        // Id 5 is the same viewModel id that setVariable dispatches on; listeners on this binding
        // are told about the new value before the rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, passportInput, is the only observed field; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassportNumberData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPassportNumberData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassportNumberData, int fieldId) {
        // Only field id 0 marks the value dirty. Returning true tells the base class to schedule a
        // rebind.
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
        // Reading and clearing under one lock means a change that lands during this pass sets
        // fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassportNumberDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassportNumberData = null;
        app.checkout.forms.CheckoutViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, so a new value, a new view model and a full invalidation all
        // re-read passportInput.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.passportInput
                    viewModelPassportNumberData = viewModel.passportInput;
                }
                // Points local field 0 at the current LiveData, or at null when there is no view
                // model, so a replaced view model's old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelPassportNumberData);


                if (viewModelPassportNumberData != null) {
                    // read viewModel.passportInput.getValue()
                    viewModelPassportNumberDataGet = viewModelPassportNumberData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If the view model or its LiveData is null, viewModelPassportNumberDataGet is still
            // null when it reaches setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelPassportNumberDataGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation (0x8), so plain value changes do not re-attach the
            // watcher. The watcher reports each edit to emailEditTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // writes the edited text back into viewModel.passportInput
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change the watcher reports and reads the field's current text as a
            // String.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            app.checkout.forms.CheckoutViewModel viewModel = mViewModel;
            boolean viewModelNotNull = false;
            boolean viewModelPresent = false;
            boolean passportNumberDataNotNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassportNumberData = null;



            // With a null view model, or a null passportInput, the edit is dropped and nothing is
            // written back.
            viewModelNotNull = (viewModel) != (null);
            viewModelPresent = viewModelNotNull;
            if (viewModelPresent) {


                viewModelPassportNumberData = viewModel.passportInput;

                passportNumberDataNotNull = (viewModelPassportNumberData) != (null);
                if (passportNumberDataNotNull) {





                    // LiveData.setValue must be called on the main thread. The new value fires
                    // onFieldChange for field 0, and the rebind that follows sets the field to the
                    // same text.
                    viewModelPassportNumberData.setValue(((java.lang.String) (text)));
                }
            }
        }
    };

}
