/*
 * Drives a scrolling screen that has a price label, a terms checkbox and a clickable terms label,
 * using a CheckoutViewModel and a fragment. Setters and LiveData callbacks OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits, reads the view model's two LiveData, and updates only the views whose bits were set. A
 * checkbox toggle flows back into the agreed LiveData through the inverse listener. A tap on the
 * label reaches _internalCallbackOnClick, which opens the viewer activity with a URL chosen from
 * the selected plan.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldaza.app.R;
import com.meldaza.app.ui.common.TermsAndConditionsViewerActivity;

import app.checkout.forms.CheckoutViewModel;
import com.meldaza.app.data.models.enums.PlanType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Binds the traveller quotation layout. Dirty bits: 0x1 agreed flag, 0x2 quotation, 0x4 fragment,
 * 0x8 viewModel, 0x10 full rebind. Bits 0x20 to 0x100 are set locally during a pass to pick
 * quotation branches.
 */
public class TravellerQuotationBindingImpl extends TravellerQuotationBinding implements app.callback.CallbackListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Two-way half of the checkbox binding: a user toggle is written back into
     * agreedToTermsAndConditions. Nothing is written while the view model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener termsAndConditionsCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the checked state first and writes it only when both the view model and its
        // LiveData exist. setValue must run on the main thread, and checkbox changes are delivered
        // there.
        @Override
        public void onChange() {
            // Inverse of viewModel.agreedToTermsAndConditions.getValue()
            //         is viewModel.agreedToTermsAndConditions.setValue((java.lang.Boolean) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreedToTermsAndConditions = null;
            boolean viewModelAgreedToTermsAndConditionsJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            app.checkout.forms.CheckoutViewModel viewModel = mViewModel;
            boolean termsAndConditionsCheckboxAndroidCheckedBoolean = false;


            // Get the current flag value corresponding to field CompoundButton.checked
            // termsAndConditionsCheckbox.isChecked()
            termsAndConditionsCheckboxAndroidCheckedBoolean = termsAndConditionsCheckbox.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.agreedToTermsAndConditions
                viewModelAgreedToTermsAndConditions = viewModel.agreedToTermsAndConditions;
                // viewModel.agreedToTermsAndConditions != null
                viewModelAgreedToTermsAndConditionsJavaLangObjectNull = (viewModelAgreedToTermsAndConditions) != (null);


                if (viewModelAgreedToTermsAndConditionsJavaLangObjectNull) {


                    // The write triggers onChangeViewModelAgreedToTermsAndConditions through the
                    // slot 0 registration. The pass that follows pushes the same value back to the
                    // box.
                    viewModelAgreedToTermsAndConditions.setValue(termsAndConditionsCheckboxAndroidCheckedBoolean);
                }
            }
        }
    };
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x10, which every
     * view mask includes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Holds the price label, which is filled from the quotation and hidden while there is none.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public TravellerQuotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all four slots come from tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TravellerQuotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the agreed LiveData and 1 for the quotation
        // LiveData, the same indexes that onFieldChange switches on.
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is the root and slot 1 the price label; slots 2 and 3, the checkbox and the terms
        // label, go to the superclass.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.termsAndConditionsCheckbox.setTag(null);
        this.termsAndConditionsLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new app.callback.CallbackListener(this, 1);
        // Called after mCallback43 exists, because the first full pass attaches it to the terms
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but every mask tested in executeBindings contains it, so every
            // view is refreshed.
            mDirtyFlags = 0x10L;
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
        // Ids 2 and 5 match the ids that setFragment and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false and is left unset.
        if (2 == variableId) {
            setFragment((app.checkout.forms.TermsAndConditionsFragment) variable);
        } else if (5 == variableId) {
            setViewModel((app.checkout.forms.CheckoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.checkout.forms.TermsAndConditionsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // No view update tests 0x4, and the fragment is read only when the terms label is
            // clicked, so this pass changes nothing on screen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.checkout.forms.CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in both the 0x19 and 0x1a masks. A new view model therefore refreshes the
            // checkbox and the price label and moves both LiveData registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the superclass when a registered LiveData emits; returning true makes it
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAgreedToTermsAndConditions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelQuotationLiveData((androidx.lifecycle.LiveData<app.data.Resource<app.data.models.Quotation>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAgreedToTermsAndConditions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreedToTermsAndConditions, int fieldId) {
        // Only fieldId 0, a change of the whole value, is handled. Any other id returns false and
        // schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelQuotationLiveData(androidx.lifecycle.LiveData<app.data.Resource<app.data.models.Quotation>> ViewModelQuotationLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set while this pass runs is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.checkout.forms.CheckoutViewModel viewModel = mViewModel;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedToTermsAndConditions1 = null;
        androidx.lifecycle.LiveData<app.data.Resource<app.data.models.Quotation>> viewModelQuotationLiveData = null;
        app.data.Resource<app.data.models.Quotation> androidxLifecycleLiveDataValue = null;
        double jAppQuotation13GetPrice0 = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreedToTermsAndConditions = null;
        java.lang.String viewModelQuotationLiveDataValue = "";
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedToTermsAndConditions0 = false;
        int viewModelQuotationLiveDataGetValueJavaLangObjectNull1Int23 = 0;

        // 0x1b covers every input bit except the fragment's 0x4, so a change to the fragment alone
        // skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is the agreed flag, viewModel or full rebind, and only these refresh the
            // checkbox.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreedToTermsAndConditions
                    viewModelAgreedToTermsAndConditions = viewModel.agreedToTermsAndConditions;
                }
                // Registering under slot 0 replaces whatever LiveData that slot watched before. A
                // null view model leaves slot 0 with nothing to watch.
                updateLiveDataRegistration(0, viewModelAgreedToTermsAndConditions);


                // A missing view model, a missing LiveData or a null value all end up false
                // through safeUnbox, so the box shows unchecked.
                if (viewModelAgreedToTermsAndConditions != null) {
                    // read viewModel.agreedToTermsAndConditions.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedToTermsAndConditions1 = viewModelAgreedToTermsAndConditions.getValue();
                }

                // read safeUnbox(viewModel.agreedToTermsAndConditions.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedToTermsAndConditions0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedToTermsAndConditions1);
            }
            // 0x1a is quotation, viewModel or full rebind, and only these refresh the price label.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.quotationLiveData
                    viewModelQuotationLiveData = viewModel.quotationLiveData;
                }
                // Slot 1 follows the quotation LiveData the same way, so a new emission sets bit
                // 0x2.
                updateLiveDataRegistration(1, viewModelQuotationLiveData);


                if (viewModelQuotationLiveData != null) {
                    // read viewModel.quotationLiveData.getValue()
                    androidxLifecycleLiveDataValue = viewModelQuotationLiveData.getValue();
                }


                // read (viewModel.quotationLiveData.getValue()) != (null)
                viewModelQuotationLiveDataGetValueJavaLangObjectNull1Int23 = ((androidxLifecycleLiveDataValue) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // A non-null quotation sets 0x100, which formats the price below. Otherwise the
                // label is cleared to "" and hidden.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // Example: quotationLiveData holding null gives GONE, text "" and no 0x100
                    // bit, so the formatting step below is skipped.
                    if ((viewModelQuotationLiveDataGetValueJavaLangObjectNull1Int23) == (android.view.View.VISIBLE)) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                if ((viewModelQuotationLiveDataGetValueJavaLangObjectNull1Int23) != (android.view.View.VISIBLE)) {
                    viewModelQuotationLiveDataValue = ("");
                }
            }
        }
        // 0x100 is set only within this pass, so formatting runs only when a quotation was present
        // in the same pass.
        if ((dirtyFlags & 0x100L) != 0) {

            // A Resource whose data is null still shows the label, with the price left at 0.0.
            if (androidxLifecycleLiveDataValue != null) {
                {
                    // read viewModel.quotationLiveData.getValue().getData()
                    app.data.models.Quotation mboundView1AndroidStringJAppQuotation13GetPriceDouble2CheckoutViewModelQuotationLiveDataGetValue7Data = androidxLifecycleLiveDataValue.getData();


                    if (mboundView1AndroidStringJAppQuotation13GetPriceDouble2CheckoutViewModelQuotationLiveDataGetValue7Data != null) {

                        // read viewModel.quotationLiveData.getValue().getData().getPrice()
                        jAppQuotation13GetPrice0 = mboundView1AndroidStringJAppQuotation13GetPriceDouble2CheckoutViewModelQuotationLiveDataGetValue7Data.getPrice();
                    }
                }
            }




            // The price is formatted into the label_traveller_quotation string resource. The
            // resource must accept a double argument.
            viewModelQuotationLiveDataValue = java.lang.String.format(mboundView1.getResources().getString(R.string.label_traveller_quotation), jAppQuotation13GetPrice0);
        }
        // Text and visibility are written together, so a hidden label is also emptied.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuotationLiveDataValue);
            this.mboundView1.setVisibility(viewModelQuotationLiveDataGetValueJavaLangObjectNull1Int23);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setChecked leaves the box untouched when it already has that state, which stops the
            // checkbox and the LiveData from feeding each other in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsAndConditionsCheckbox, androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedToTermsAndConditions0);
        }
        // The inverse listener and label click are independent of the variables, so they are
        // attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            // The plain OnCheckedChangeListener is null, so only the inverse listener reacts to
            // toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsAndConditionsCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, termsAndConditionsCheckboxandroidCheckedAttrChanged);
            // Clicks go through mCallback43, which was built with this binding as its handler and
            // source id 1.
            this.termsAndConditionsLabel.setOnClickListener(mCallback43);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // fragment
        app.checkout.forms.TermsAndConditionsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // sourceId is not examined, so any source opens the viewer. With no fragment set, the
        // click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            Objects.requireNonNull(fragment);
            // requireContext throws if the fragment is not attached when the click arrives.
            Intent intent = new Intent(fragment.requireContext(), TermsAndConditionsViewerActivity.class);
            // The URL choice reads the fragment's own view model field, not mViewModel. The trip
            // type is compared by identity, so a null value picks the second page.
            CheckoutViewModel viewModel = fragment.viewModel;
            // Mirrors a Kotlin lateinit read: a fragment whose viewModel is unassigned throws.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // the premium plan has its own terms page
            intent.putExtra("EXTRA_URL",
                    viewModel.selectedTripType.getValue() == PlanType.PREMIUM ? "https://my.example/en/policies/travel/skyplus"
                    : "https://my.example/en/policies/travel/sky");
            // Launched through the fragment, which must still be attached to a host.
            fragment.startActivity(intent);
        }
    }
}
