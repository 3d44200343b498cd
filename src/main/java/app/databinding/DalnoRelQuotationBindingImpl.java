/*
 * Keeps a quotation screen in step with a DalnoRelViewModel. Two LiveData fields are observed: the
 * agreement flag and the quotation resource. A change to either sets a bit in mDirtyFlags, and
 * executeBindings later reads those bits so it redraws only the views that depend on what changed.
 * The price TextView shows the formatted price and is visible only while the quotation resource is
 * non-null. The checkbox mirrors the agreement flag, and its inverse listener writes user ticks
 * back into the same LiveData. Clicking the terms label goes through the bound fragment, which
 * starts TermsAndConditionsViewerActivity with a fixed URL extra.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.meldaza.app.R;
import com.meldaza.app.ui.common.TermsAndConditionsViewerActivity;

import app.callback.CallbackListener;
import app.data.Resource;
import app.data.models.Quotation;
import app.dalnorel.DalnoRelQuotationFragment;
import app.dalnorel.DalnoRelViewModel;

/**
 * Binds the car renewal quotation layout: a price label that is shown only once a quotation exists,
 * and a terms checkbox kept two-way in sync with the view model. Dirty bits: 0x1 agreement
 * LiveData, 0x2 quotation LiveData, 0x4 fragment, 0x8 view model, 0x10 full rebind.
 */
public class DalnoRelQuotationBindingImpl extends DalnoRelQuotationBinding implements CallbackListener.ClickHandler {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The price label. Its text and its visibility are always set together, under mask 0x1a, so a
     * hidden label never keeps an old price.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private InverseBindingListener termsAndConditionsCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Writes the checkbox state back into the view model. Nothing is stored while the view
        // model or its LiveData is null, so ticks made before binding are dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.agreedToTermsAndConditions.getValue()
            boolean termsAndConditionsCheckboxJavaLangBooleanViewModelAgreedToTermsAndConditionsGetValue = termsAndConditionsCheckbox.isChecked();
            // viewModel.agreedToTermsAndConditions != null
            boolean viewModelAgreedToTermsAndConditionsJavaLangObjectNull = false;
            // viewModel
            DalnoRelViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agreedToTermsAndConditions
            androidx.lifecycle.MutableLiveData<Boolean> viewModelAgreedToTermsAndConditions = null;



            // The view model is read once into a local, so the null checks and the write below all
            // see the same instance even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgreedToTermsAndConditions = viewModel.agreedToTermsAndConditions;

                viewModelAgreedToTermsAndConditionsJavaLangObjectNull = (viewModelAgreedToTermsAndConditions) != (null);
                if (viewModelAgreedToTermsAndConditionsJavaLangObjectNull) {




                    // This setValue raises field 0, which rebinds the checkbox with the same
                    // value. setChecked only touches the view when the state differs, so the round
                    // trip ends there.
                    viewModelAgreedToTermsAndConditions.setValue(((boolean) (termsAndConditionsCheckboxJavaLangBooleanViewModelAgreedToTermsAndConditionsGetValue)));
                }
            }
        }
    };
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // holder for pending changes.
    private long mDirtyFlags = -1;

    public DalnoRelQuotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound view slots (0 to 3). With no id table, every bound view is
        // found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DalnoRelQuotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData fields. It must cover the ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot order from mapBindings: 0 is the root ScrollView, 1 is the price label, 2 is the
        // checkbox and 3 is the terms label, matching the casts passed to super.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the binding tags stops these views from being matched again as binding
        // placeholders.
        this.termsAndConditionsCheckbox.setTag(null);
        this.termsAndConditionsLabel.setTag(null);
        // Records this binding on the root view, so the binding can later be found from the
        // inflated layout.
        setRootTag(root);
        // listeners
        mCallback21 = new CallbackListener(this, 1);
        // Runs last, once every view field is assigned, because the first pass reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit forces every
                // expression and the listener setup.
                mDirtyFlags = 0x10L;
        }
        // Schedules an executeBindings pass rather than running one at once, so several
        // invalidations before that pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the fragment bit 0x4, which causes no view work. The
            // method therefore reports true after setFragment until the next pass clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 5 are the same ids that setFragment and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, meaning this layout has no such
        // variable.
        if (2 == variableId) {
            setFragment((DalnoRelQuotationFragment) variable);
        }
        else if (5 == variableId) {
            setViewModel((DalnoRelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable DalnoRelQuotationFragment Fragment) {
        // Only the flag update is synchronized; the field itself is assigned before the lock is
        // taken.
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 is in none of the executeBindings masks. A new fragment redraws nothing and is
            // read only when the label is clicked.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that the fragment variable (id 2) changed, then asks for a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DalnoRelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to both masks, 0x19 and 0x1a. A new view model therefore makes the next
            // pass re-read both LiveData fields, move both observers and redraw the checkbox and
            // the label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returning true tells the framework that the change marked bits and needs a rebind. False
     * means nothing here depends on it.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id must match the slot passed to updateLiveDataRegistration: 0
                // is the agreement LiveData and 1 is the quotation.
                return onChangeViewModelAgreedToTermsAndConditions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuotationLiveData((LiveData<Resource<Quotation>>) object, fieldId);
        }
        // Unknown local ids are ignored, because only slots 0 and 1 are ever registered.
        return false;
    }
    private boolean onChangeViewModelAgreedToTermsAndConditions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreedToTermsAndConditions, int fieldId) {
        // Only fieldId 0, the LiveData value-change signal, is handled. For example, a tick sets
        // 0x1, which matches 0x19 but not 0x1a, so only the checkbox is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotationLiveData(LiveData<Resource<Quotation>> ViewModelQuotationLiveData, int fieldId) {
        // A new quotation value sets 0x2, which falls in 0x1a but not 0x19. The label text and
        // visibility are redrawn and the checkbox is left alone.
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
        // Worked pass after invalidateAll: the flags are 0x10, which matches 0x1b, 0x19, 0x1a and
        // 0x10. Both LiveData fields are read and registered, both views are set, and the
        // listeners are attached once.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuotationLiveDataGetDataGetPriceJavaLangObjectMboundView1AndroidStringTravellerQuotationLabelDouble = null;
        // The view model is read once, so every expression below works from one consistent
        // instance.
        DalnoRelViewModel viewModel = mViewModel;
        Resource<Quotation> viewModelQuotationLiveDataGetValue = null;
        java.lang.Boolean viewModelAgreedToTermsAndConditionsGetValue = null;
        int viewModelQuotationLiveDataGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        double viewModelQuotationLiveDataGetValueGetDataGetPrice = 0.0;
        Quotation viewModelQuotationLiveDataGetValueGetData = null;
        LiveData<Resource<Quotation>> viewModelQuotationLiveData = null;
        boolean viewModelQuotationLiveDataGetValueJavaLangObjectNull = false;
        boolean viewModelAgreedToTermsAndConditionsGetValueJavaLangObjectUnboxBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAgreedToTermsAndConditionsAndroidxLifecycleLiveDataBooleanInt0 = null;

        // 0x1b is the union of the agreement mask 0x19 and the quotation mask 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {



                // 0x19 covers the agreement bit, the view model bit and a full rebind. A
                // quotation-only change (0x2) skips this block.
                if ((dirtyFlags & 0x19L) != 0) {


                        // read viewModel != null ? viewModel.agreedToTermsAndConditions : null
                        viewModelAgreedToTermsAndConditionsAndroidxLifecycleLiveDataBooleanInt0 = ((viewModel != null) ? (viewModel.agreedToTermsAndConditions) : (null));


                    // This is called even with null, so a LiveData from a replaced view model
                    // stops being observed.
                    updateLiveDataRegistration(0, viewModelAgreedToTermsAndConditionsAndroidxLifecycleLiveDataBooleanInt0);


                    if (viewModelAgreedToTermsAndConditionsAndroidxLifecycleLiveDataBooleanInt0 != null) {
                        // read viewModel.agreedToTermsAndConditions.getValue()
                        viewModelAgreedToTermsAndConditionsGetValue = viewModelAgreedToTermsAndConditionsAndroidxLifecycleLiveDataBooleanInt0.getValue();
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreedToTermsAndConditions.getValue())
                        viewModelAgreedToTermsAndConditionsGetValueJavaLangObjectUnboxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreedToTermsAndConditionsGetValue);
                }
                // 0x1a = full rebind, view model or quotation change. The agreement bit 0x1 alone
                // skips this.
                if ((dirtyFlags & 0x1aL) != 0) {


                        // read viewModel != null ? viewModel.quotationLiveData : null
                        viewModelQuotationLiveData = ((viewModel != null) ? (viewModel.quotationLiveData) : (null));


                    // Slot 1 is registered even with null, so replacing the view model detaches
                    // the observer from the old quotation LiveData.
                    updateLiveDataRegistration(1, viewModelQuotationLiveData);


                    if (viewModelQuotationLiveData != null) {
                        // read viewModel.quotationLiveData.getValue()
                        viewModelQuotationLiveDataGetValue = viewModelQuotationLiveData.getValue();
                    }
                        // read (viewModel.quotationLiveData.getValue()) != (null)
                        viewModelQuotationLiveDataGetValueJavaLangObjectNull = (viewModelQuotationLiveDataGetValue) != (null);
                    // These bits record which side of the null check was taken. Only 0x100, the
                    // non-null side, is read later, and it gates the price formatting.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelQuotationLiveDataGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read (viewModel.quotationLiveData.getValue() != null) ? View.VISIBLE : View.GONE
                        viewModelQuotationLiveDataGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelQuotationLiveDataGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

        }
        // The price defaults to 0.0 when the resource carries no data. The label then shows the
        // format with 0.0 rather than being hidden.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelQuotationLiveDataGetValue != null) {
                    // read viewModel.quotationLiveData.getValue().getData()
                    viewModelQuotationLiveDataGetValueGetData = viewModelQuotationLiveDataGetValue.getData();
                }
                // The price is read only when a Quotation is present. Example: with a price of
                // 125.5, the label string resource is formatted with 125.5 as a double, using the
                // default locale.
                if (viewModelQuotationLiveDataGetValueGetData != null) {
                    // read viewModel.quotationLiveData.getValue().getData().getPrice()
                    viewModelQuotationLiveDataGetValueGetDataGetPrice = viewModelQuotationLiveDataGetValueGetData.getPrice();
                }

                // read String.format(mboundView1.getResources().getString(R.string.label_traveller_quotation), price)
                viewModelQuotationLiveDataGetDataGetPriceJavaLangObjectMboundView1AndroidStringTravellerQuotationLabelDouble = java.lang.String.format(mboundView1.getResources().getString(R.string.label_traveller_quotation), viewModelQuotationLiveDataGetValueGetDataGetPrice);
        }
        // When the resource is null, the text becomes "" and the visibility GONE. With a resource
        // present, the formatted price is kept and the label becomes VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read (viewModel.quotationLiveData.getValue() != null) ? formatted price : ""
                viewModelQuotationLiveDataGetDataGetPriceJavaLangObjectMboundView1AndroidStringTravellerQuotationLabelDouble = ((viewModelQuotationLiveDataGetValueJavaLangObjectNull) ? (viewModelQuotationLiveDataGetDataGetPriceJavaLangObjectMboundView1AndroidStringTravellerQuotationLabelDouble) : (""));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuotationLiveDataGetDataGetPriceJavaLangObjectMboundView1AndroidStringTravellerQuotationLabelDouble);
            this.mboundView1.setVisibility(viewModelQuotationLiveDataGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The checkbox is written only under 0x19, so a quotation update never resets a tick the
        // user just made.
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset agreement shows unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsAndConditionsCheckbox, viewModelAgreedToTermsAndConditionsGetValueJavaLangObjectUnboxBoolean);
        }
        // Listeners are attached only on a full rebind, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The plain checked-change listener is null. Only the inverse listener is installed,
            // which copies each user change into agreedToTermsAndConditions.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsAndConditionsCheckbox, (null), termsAndConditionsCheckboxandroidCheckedAttrChanged);
            // A label click reaches _internalCallbackOnClick through mCallback21, with source id
            // 1.
            this.termsAndConditionsLabel.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId_int , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // fragment
        DalnoRelQuotationFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // The fragment is copied to a local first so a concurrent setFragment cannot null it
        // between the check and its use. Without a fragment the click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        // requireContext throws if the fragment is not attached, so a click after detaching fails
        // here rather than being ignored.
        if (fragmentJavaLangObjectNull) {
            // open the terms and conditions page in the viewer
            Intent intent = new Intent(fragment.requireContext(), TermsAndConditionsViewerActivity.class);
            // The page address is fixed in this method and is not taken from the view model or the
            // quotation.
            intent.putExtra("EXTRA_URL", "https://my.insurer.example/en/policies/motor/comprehensive");
            // The viewer is started from the fragment, so it opens on top of the fragment's host
            // activity.
            fragment.startActivity(intent);
        }
    }
}
