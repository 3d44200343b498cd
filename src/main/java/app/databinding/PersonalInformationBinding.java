/*
 * Binds a personal-details form: five edit texts are tied two ways to MutableLiveData strings on
 * PersonalInfoViewModel, and a button submits them. executeBindings reads each LiveData, registers
 * it under local field ids 0–4 and writes its value into its edit text. A later change reaches
 * onFieldChange, which sets that field's dirty bit so the next pass refreshes only that text.
 * Typing flows back through the inverse listeners into the same LiveData. The button's click
 * validates the fields in a fixed order, then shows a snackbar or sends an update request through
 * the view model's repository. mDirtyFlags, changed under the instance lock, is the state these
 * paths share.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.meldaza.app.R;
import com.meldaza.app.data.models.Nationality;
import com.meldaza.app.data.models.UserDetails;
import com.meldaza.app.data.models.requests.UpdateUserDetailsRequest;

import kotlin.jvm.internal.Intrinsics;
import app.data.Resource;
import personalinfo.PersonalInfoObserver;
import personalinfo.PersonalInfoViewModel;
import app.data.repositories.AccountRepository;
import kotlin.text.StringsKt;
import app.ui.AppUtilsKt;

/**
 * The CallbackListener built in the constructor from this handler and id 1 is set as the click
 * listener of the button in slot 6; _internalCallbackOnClick below holds the click handling.
 */
public class PersonalInformationBinding extends PersonalInformationFragmentBinding implements app.callback.CallbackListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The toolbar and nationality spinner are found by view id and placed in slots 7 and 8;
        // slots 0–6 come from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.nationalitiesSpinner, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The form's button; executeBindings gives it mCallback20 on a full invalidate.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Email write-back, run by the text watcher that executeBindings attaches on a full
        // invalidate. The edit text's current string goes into viewModel.email; with no view model
        // or a null email LiveData, the text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // viewModel
            PersonalInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            // mViewModel is read once into a local, so the null checks and the write use one
            // instance.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // If the binding observes this LiveData, setValue comes back through
                    // onFieldChange as bit 0x4 and a rebind. That rebind's setText finds the same
                    // text and leaves the view unchanged, so the two directions do not loop.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener idNumberEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the email listener, into viewModel.idNumber; its echo returns as bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.idNumber.getValue()
            //         is viewModel.idNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumberEditText);
            // viewModel
            PersonalInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdNumber = null;
            // viewModel.idNumber != null
            boolean viewModelIdNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdNumber = viewModel.idNumber;

                viewModelIdNumberJavaLangObjectNull = (viewModelIdNumber) != (null);
                if (viewModelIdNumberJavaLangObjectNull) {




                    viewModelIdNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameArabicEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, into viewModel.fullNameArabic; its echo returns as bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.fullNameArabic.getValue()
            //         is viewModel.fullNameArabic.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameArabicEditText);
            // viewModel
            PersonalInfoViewModel viewModel = mViewModel;
            // viewModel.fullNameArabic != null
            boolean viewModelFullNameArabicJavaLangObjectNull = false;
            // viewModel.fullNameArabic
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullNameArabic = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFullNameArabic = viewModel.fullNameArabic;

                viewModelFullNameArabicJavaLangObjectNull = (viewModelFullNameArabic) != (null);
                if (viewModelFullNameArabicJavaLangObjectNull) {




                    viewModelFullNameArabic.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameEnglishEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, into viewModel.fullNameEnglish; its echo returns as bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.fullNameEnglish.getValue()
            //         is viewModel.fullNameEnglish.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEnglishEditText);
            // viewModel.fullNameEnglish != null
            boolean viewModelFullNameEnglishJavaLangObjectNull = false;
            // viewModel
            PersonalInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fullNameEnglish
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullNameEnglish = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFullNameEnglish = viewModel.fullNameEnglish;

                viewModelFullNameEnglishJavaLangObjectNull = (viewModelFullNameEnglish) != (null);
                if (viewModelFullNameEnglishJavaLangObjectNull) {




                    viewModelFullNameEnglish.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, into viewModel.mobileNumber; its echo returns as bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNumber.getValue()
            //         is viewModel.mobileNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel.mobileNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonalInfoViewModel viewModel = mViewModel;
            // viewModel.mobileNumber != null
            boolean viewModelMobileNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileNumber = viewModel.mobileNumber;

                viewModelMobileNumberJavaLangObjectNull = (viewModelMobileNumber) != (null);
                if (viewModelMobileNumberJavaLangObjectNull) {




                    viewModelMobileNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PersonalInformationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots. Slot 0 is the root layout and slot 6 the button, which
        // this class keeps, while the seven others go to the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonalInformationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observed fields, matching the LiveData registrations with
        // ids 0–4 in executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.Spinner) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.emailEditText.setTag(null);
        this.idNumberEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.nameArabicEditText.setTag(null);
        this.nameEnglishEditText.setTag(null);
        this.phoneEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new app.callback.CallbackListener(this, 1);
        // Only bit 0x80 is set. Since every field mask below includes 0x80, the first pass
        // attaches all watchers and the button listener and loads all five texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x80 already triggers every step in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the fragment bit 0x20 that no view update
            // uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the fragment and 5 the view model; other ids return false to say this layout has
        // no such variable.
        if (2 == variableId) {
            setFragment((com.meldaza.app.ui.profile.PersonalInformationFragment) variable);
        }
        else if (5 == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.meldaza.app.ui.profile.PersonalInformationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x20 is in none of executeBindings' masks, so a new fragment changes no view;
            // the button handler reads mFragment when clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask, so the next pass re-reads, re-registers and
            // re-displays all five fields from the new view model, or clears them when it is null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        // notifyPropertyChanged(5) tells property-change listeners on this binding that the
        // viewModel variable changed, before the rebind is requested.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 English name, 1 ID number,
        // 2 email, 3 mobile number, 4 Arabic name. These mark dirty bits 0x1, 0x2, 0x4, 0x8 and
        // 0x10 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullNameEnglishData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdNumberData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMobileNumberData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFullNameArabicData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Other ids report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelFullNameEnglishData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullNameEnglishData, int fieldId) {
        // fieldId 0 means the LiveData's value changed, and returning true lets the base class
        // schedule a rebind. Bit 0x1 falls only inside mask 0xc1, so only the English name is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdNumberData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdNumberData, int fieldId) {
        // Same rule; bit 0x2 matches only mask 0xc2, the ID number text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailData, int fieldId) {
        // Same rule; bit 0x4 matches only mask 0xc4, the email text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumberData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileNumberData, int fieldId) {
        // Same rule; bit 0x8 matches only mask 0xc8, the mobile number text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullNameArabicData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullNameArabicData, int fieldId) {
        // Same rule; bit 0x10 matches only mask 0xd0, the Arabic name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field step runs when its own LiveData bit, the view model bit 0x40 or the full bit 0x80
     * is set, e.g. 0xc1 = 0x80 | 0x40 | 0x01 for the English name.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while views update stay in
            // mDirtyFlags and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailDataGetValue = null;
        PersonalInfoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelIdNumberDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumberData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdNumberData = null;
        java.lang.String viewModelMobileNumberDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullNameArabicData = null;
        java.lang.String viewModelFullNameEnglishDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullNameEnglishData = null;
        java.lang.String viewModelFullNameArabicDataGetValue = null;

        // 0xdf is every bit except the fragment bit 0x20, e.g. flags of 0x20 alone skip all reads
        // here and every view update below.
        if ((dirtyFlags & 0xdfL) != 0) {


            // With a null view model the LiveData stays null, so the field is unregistered and its
            // text cleared.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // View model presence is rechecked in each field step because any step may run
                // alone.
                if (viewModelJavaLangObjectNull) {


                    viewModelFullNameEnglishData = viewModel.fullNameEnglish;
                }

                    // Registration under id 0 swaps any earlier LiveData for the current one, or
                    // drops it when null, so only the current view model's field can reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelFullNameEnglishData);

                if (viewModelFullNameEnglishData != null) {
                    // read viewModel.fullNameEnglish.getValue()
                    viewModelFullNameEnglishDataGetValue = viewModelFullNameEnglishData.getValue();
                }
            }
            // Same read and registration for the ID number, under id 1 and mask 0xc2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelIdNumberData = viewModel.idNumber;
                }

                    updateLiveDataRegistration(1, viewModelIdNumberData);

                if (viewModelIdNumberData != null) {
                    // read viewModel.idNumber.getValue()
                    viewModelIdNumberDataGetValue = viewModelIdNumberData.getValue();
                }
            }
            // Email, under id 2 and mask 0xc4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelEmailData = viewModel.email;
                }

                    updateLiveDataRegistration(2, viewModelEmailData);

                if (viewModelEmailData != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailDataGetValue = viewModelEmailData.getValue();
                }
            }
            // Mobile number, under id 3 and mask 0xc8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMobileNumberData = viewModel.mobileNumber;
                }

                    updateLiveDataRegistration(3, viewModelMobileNumberData);

                if (viewModelMobileNumberData != null) {
                    // read viewModel.mobileNumber.getValue()
                    viewModelMobileNumberDataGetValue = viewModelMobileNumberData.getValue();
                }
            }
            // Arabic name, under id 4 and mask 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFullNameArabicData = viewModel.fullNameArabic;
                }

                    updateLiveDataRegistration(4, viewModelFullNameArabicData);

                if (viewModelFullNameArabicData != null) {
                    // read viewModel.fullNameArabic.getValue()
                    viewModelFullNameArabicDataGetValue = viewModelFullNameArabicData.getValue();
                }
            }
        }
        // Each text is written only when its own mask matched, e.g. flags 0x4 rewrite just the
        // email; the adapter also skips text that already matches.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailDataGetValue);
        }
        // Runs only on a full invalidate: each edit text gets a watcher carrying just its inverse
        // listener, and the button gets mCallback20. Later passes leave them attached.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberEditTextandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameArabicEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameArabicEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEnglishEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEnglishEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberEditText, viewModelIdNumberDataGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameArabicEditText, viewModelFullNameArabicDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEnglishEditText, viewModelFullNameEnglishDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelMobileNumberDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.meldaza.app.ui.profile.PersonalInformationFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click with no fragment bound does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            PersonalInfoViewModel fragmentViewModel = fragment.viewModel;
            if (fragmentViewModel == null) {
                // Throws when the fragment's viewModel was never assigned; the throw after it is
                // never reached and only ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // message of the first failed validation, 0 when every field is valid
            int errorMessage;
            CharSequence fullNameArabic = fragmentViewModel.fullNameArabic.getValue();
            // Checks stop at the first failure, in this order: Arabic name, English name,
            // nationality, ID number, mobile presence, mobile format, email presence. isBlank
            // counts empty or whitespace-only text as missing, e.g. an Arabic name of two spaces
            // gives validation_missing_name_arabic.
            if (fullNameArabic == null || StringsKt.isBlank(fullNameArabic)) {
                errorMessage = R.string.validation_missing_name_arabic;
            } else {
                CharSequence fullNameEnglish = fragmentViewModel.fullNameEnglish.getValue();
                if (fullNameEnglish == null || StringsKt.isBlank(fullNameEnglish)) {
                    errorMessage = R.string.validation_missing_name_english;
                } else if (fragmentViewModel.selectedNationality.getValue() == null) {
                    errorMessage = R.string.validation_missing_nationality;
                } else {
                    CharSequence idNumber = fragmentViewModel.idNumber.getValue();
                    if (idNumber == null || StringsKt.isBlank(idNumber)) {
                        errorMessage = R.string.validation_missing_id_number;
                    } else {
                        CharSequence mobileNumber = fragmentViewModel.mobileNumber.getValue();
                        if (mobileNumber == null || StringsKt.isBlank(mobileNumber)) {
                            errorMessage = R.string.validation_missing_mobile_number;
                        } else {
                            // The mobile text is read again for the format check, with null passed
                            // to AppUtilsKt.isValidPhoneNumber as an empty string.
                            String mobileNumberText = fragmentViewModel.mobileNumber.getValue();
                            if (!AppUtilsKt.isValidPhoneNumber(mobileNumberText == null ? "" : mobileNumberText)) {
                                errorMessage = R.string.validation_invalid_mobile_number;
                            } else {
                                // The email only has to be non-blank; no format check is made
                                // here.
                                CharSequence email = fragmentViewModel.email.getValue();
                                if (email == null || StringsKt.isBlank(email)) {
                                    errorMessage = R.string.validation_missing_email;
                                } else {
                                    // 0 works as the all-valid marker because Android resource ids
                                    // are never 0.
                                    errorMessage = 0;
                                }
                            }
                        }
                    }
                }
            }
            // On a failure the message is shown as a snackbar on the root of the fragment's
            // binding, and no request is sent.
            if (errorMessage != 0) {
                ViewDataBinding binding = fragment.binding;
                if (binding == null) {
                    // Throws when the fragment's binding was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = binding.getRoot();
                AppUtilsKt.showSnackbar(fragment, root, errorMessage);
            } else {
                // The view model is fetched from the fragment again, under the same uninitialized
                // check as above.
                PersonalInfoViewModel updateViewModel = fragment.viewModel;
                if (updateViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                AccountRepository repository = updateViewModel.accountRepository;
                String nameArabicValue = updateViewModel.fullNameArabic.getValue();
                // Null values are sent as empty strings, e.g. a null Arabic name becomes "".
                String nameArabic = nameArabicValue == null ? "" : nameArabicValue;
                String nameEnglishValue = updateViewModel.fullNameEnglish.getValue();
                String nameEnglish = nameEnglishValue == null ? "" : nameEnglishValue;
                Nationality nationality = updateViewModel.selectedNationality.getValue();
                String code;
                // The code is assigned inside the condition; a missing nationality or a null code
                // gives "".
                if (nationality == null || (code = nationality.getCode()) == null) {
                    code = "";
                }
                String idNumberValue = updateViewModel.idNumber.getValue();
                String idNumber = idNumberValue == null ? "" : idNumberValue;
                // Prefixes go in order, "+" first and then "00": "+0012345" becomes "0012345" and
                // then "12345", while "00+123" only loses "00" and becomes "+123".
                String mobileNumberValue = updateViewModel.mobileNumber.getValue();
                // the number is sent without a leading "+" or "00"
                String mobileNumber = StringsKt.removePrefix(StringsKt.removePrefix(mobileNumberValue == null ? "" : mobileNumberValue, "+"), "00");
                String emailValue = updateViewModel.email.getValue();
                String email = emailValue == null ? "" : emailValue;
                // Details takes email before the mobile number, unlike the order of the checks
                // above; keep the arguments in step with its constructor.
                UpdateUserDetailsRequest.Details details = new UpdateUserDetailsRequest.Details(nameArabic, nameEnglish, code, idNumber, email, mobileNumber);
                // Each click that passes validation starts a new request and replaces
                // updateInfoLiveData with its result.
                LiveData<Resource<UserDetails>> updateResult = repository.updateUserDetails(new UpdateUserDetailsRequest(details));
                updateViewModel.updateInfoLiveData = updateResult;
                PersonalInfoViewModel observedViewModel = fragment.viewModel;
                if (observedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                LiveData updateInfoLiveData = observedViewModel.updateInfoLiveData;
                if (updateInfoLiveData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updateInfoLiveData");
                    throw null;
                }
                // With the fragment as lifecycle owner, the PersonalInfoObserver gets results only
                // while the fragment is at least started, and it is removed when the fragment is
                // destroyed.
                updateInfoLiveData.observe(fragment, new PersonalInfoObserver(fragment, 0));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullNameEnglish.getValue()
        flag 1 (0x2L): idNumber.getValue()
        flag 2 (0x4L): email.getValue()
        flag 3 (0x8L): mobileNumber.getValue()
        flag 4 (0x10L): fullNameArabic.getValue()
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
    flag mapping end*/
}
