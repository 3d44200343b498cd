/*
 * Keeps the email text field and the view model's commentsData LiveData in sync in both
 * directions. setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the flags under the lock, re-registers the observer on the current
 * commentsData and copies its value into the field. Edits in the field travel the other way
 * through the inverse listener, which calls commentsData.setValue. That listener is attached only
 * on a full invalidation (flag 0x4), which the constructor triggers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommentsFragmentBindingImpl extends CommentsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed as the text watcher in executeBindings. When either the view model or its
        // commentsData is null, the edited text is not written anywhere.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.commentsData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // viewModel
            com.meldaza.app.ui.lababak.LababakViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentsData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentsData = null;
            // viewModel.commentsData != null
            boolean viewModelCommentsDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentsData = viewModel.commentsData;

                viewModelCommentsDataJavaLangObjectNull = (viewModelCommentsData) != (null);
                if (viewModelCommentsDataJavaLangObjectNull) {




                    viewModelCommentsData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CommentsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ScrollView and the text field. With no id table, the views are
        // mapped by their binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which holds commentsData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.emailEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that also reinstalls the text watcher. Because 0x4 & 0x7 is
                // non-zero, the text is pushed too.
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
        // 5 is this binding's id for viewModel, matching notifyPropertyChanged(5) in setViewModel;
        // any other id returns false.
        if (5 == variableId) {
            setViewModel((com.meldaza.app.ui.lababak.LababakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldaza.app.ui.lababak.LababakViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so the next pass re-reads commentsData from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the slot registered through updateLiveDataRegistration(0, ...). A
                // LiveData update arrives here and sets bit 0x1.
                return onChangeViewModelCommentsData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentsData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentsData, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing under the lock means a change flagged during this pass sets
            // fresh bits, which the next rebind picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentsDataToString = null;
        com.meldaza.app.ui.lababak.LababakViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentsData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.commentsData
                        viewModelCommentsData = viewModel.commentsData;
                    }


                    // Moves the observer to the current commentsData, or drops it when the model
                    // or its data is null, so a replaced model stops driving the field.
                    updateLiveDataRegistration(0, viewModelCommentsData);


                    if (viewModelCommentsData != null) {
                        // read viewModel.commentsData.getValue()
                        viewModelCommentsDataToString = viewModelCommentsData.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewModel(m) leaves the flags at 0x2. 0x2 & 0x7 is non-zero, so the
            // field shows the current value of m.commentsData, while the watcher step below is
            // skipped because 0x2 & 0x4 is zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelCommentsDataToString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentsData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
