/*
 * Keeps one text field inside a scroll view in two-way sync with the view model's nameInput
 * LiveData. Setting the view model, or an emit from that LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then clears the flags, re-registers the LiveData and writes
 * its value into the field. In the other direction, a text watcher installed on the first full
 * bind pushes each edit back into nameInput. Every flag read and write locks on this instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import app.checkout.forms.CheckoutViewModel;
import app.checkout.forms.NameFragment;

public class NameFieldBindingImpl extends TravellerNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Runs on each edit and copies the field's text into viewModel.nameInput. The edit is dropped
     * if there is no view model or nameInput is null. The rebind that follows writes the same text
     * back, and TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
     */
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(emailEditText);
            CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> nameInput = viewModel.nameInput;
                if (nameInput != null) {
                    nameInput.setValue(emailEditTextandroidTextAttrChanged);
                }
            }
        }
    };

    /**
     * Bits: 0x1 means nameInput emitted, 0x4 means the view model was replaced, 0x8 means a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public NameFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 holds the root ScrollView and slot 1 holds the edit
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NameFieldBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (TextInputEditText) bindings[1]);
        this.emailEditText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a full rebind replaces pending bits; 0x8 alone
            // passes both masks in executeBindings.
            mDirtyFlags = 8L;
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
        if (2 == variableId) {
            setFragment((NameFragment) variable);
        } else if (5 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable NameFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNameData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Reached through onFieldChange slot 0. Only fieldId 0 sets 0x1 and returns true to schedule a
     * rebind.
     */
    private boolean onChangeViewModelNameData(MutableLiveData<String> ViewModelNameData, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and zeroed under the lock, so changes made during binding wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameValue = null;

        // 0xd is 0x1|0x4|0x8. For example, an emit sets only 0x1, so the text is refreshed but the
        // watcher is not reinstalled.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.nameInput;
            }
            // Registering in slot 0 routes later emits to onFieldChange; passing null drops any
            // earlier registration.
            updateLiveDataRegistration(0, viewModelName);

            if (viewModelName != null) {
                viewModelNameValue = viewModelName.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, viewModelNameValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailEditTextandroidTextAttrChanged);
        }
    }
}
