/*
 * Binds a registration form inside a scroll view to RegisterViewModel and handles its submit
 * button. Six text fields each pair with one MutableLiveData: nameArabicEditText with firstName,
 * nameEnglishEditText with lastName, idNumberEditText with phone, phoneEditText with email,
 * emailEditText with address, and passwordEditText with city. Changes from either side set bits in
 * mDirtyFlags, executeBindings refreshes only the fields whose bits are set, and inverse listeners
 * write edits back. A button click checks the values in a fixed order and shows a snackbar for the
 * first failure; if all pass, it sends a register request and observes the result.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meldaza.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.meldaza.app.data.models.Nationality;
import com.meldaza.app.data.models.UserDetails;
import com.meldaza.app.data.models.requests.RegisterRequest;

import app.callback.CallbackListener;
import app.data.Resource;
import app.forgotpassword.RegisterViewModel;
import app.forgotpassword.RegisterFragment;
import app.data.repositories.AccountRepository;
import app.ui.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public class RegisterBindingImpl extends FragmentRegisterBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the spinner is found by view id. mapBindings puts it in slot 8, after the eight
        // tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nationalitiesSpinner, 8);
    }

    /**
     * Copies text typed into emailEditText to viewModel.address. The five listeners below work the
     * same way for their own field and LiveData. An edit is dropped when the view model or its
     * LiveData is null.
     */
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(emailEditText);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> address = viewModel.address;
                if (address != null) {
                    address.setValue(emailEditTextandroidTextAttrChanged);
                }
            }
        }
    };

    private InverseBindingListener idNumberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String idNumberEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(idNumberEditText);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> phone = viewModel.phone;
                if (phone != null) {
                    phone.setValue(idNumberEditTextandroidTextAttrChanged);
                }
            }
        }
    };

    private InverseBindingListener nameArabicEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameArabicEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(nameArabicEditText);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> firstName = viewModel.firstName;
                if (firstName != null) {
                    firstName.setValue(nameArabicEditTextandroidTextAttrChanged);
                }
            }
        }
    };

    private InverseBindingListener nameEnglishEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameEnglishEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(nameEnglishEditText);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> lastName = viewModel.lastName;
                if (lastName != null) {
                    lastName.setValue(nameEnglishEditTextandroidTextAttrChanged);
                }
            }
        }
    };

    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(passwordEditText);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> city = viewModel.city;
                if (city != null) {
                    city.setValue(passwordEditTextandroidTextAttrChanged);
                }
            }
        }
    };

    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(phoneEditText);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> email = viewModel.email;
                if (email != null) {
                    email.setValue(phoneEditTextandroidTextAttrChanged);
                }
            }
        }
    };

    /**
     * Bits: 0x1 lastName, 0x2 city, 0x4 phone, 0x8 address, 0x10 email and 0x20 firstName emitted;
     * 0x40 fragment set; 0x80 view model set; 0x100 full rebind. Low bit n matches local field
     * slot n in updateLiveDataRegistration.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Routes button clicks to _internalCallbackOnClick with source id 1; it is attached only
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public RegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are: 0 the root ScrollView, 1 to 6 the text fields, 7 the button, and 8
        // the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RegisterBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, one for each LiveData registered in
        // executeBindings.
        super(component, root, 6, (TextInputEditText) bindings[5], (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3], (Spinner) bindings[8], (TextInputEditText) bindings[6], (TextInputEditText) bindings[4]);
        this.emailEditText.setTag(null);
        this.idNumberEditText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.nameArabicEditText.setTag(null);
        this.nameEnglishEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.phoneEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags with 0x100. That bit is in every mask tested in
            // executeBindings, so one pass rereads all six LiveData and installs every watcher and
            // the click listener.
            mDirtyFlags = 256L;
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
        // Ids 2 and 5 are the fragment and view model variables; any other id reports false.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((RegisterFragment) variable);
        } else if (5 == variableId) {
            setViewModel((RegisterViewModel) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable RegisterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x40 is outside every mask in executeBindings, so a new fragment changes no
            // view; the click handler reads mFragment when the click happens.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in each per-field mask, so a new view model rereads and re-registers all
            // six LiveData.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 lastName, 1 city, 2
        // phone, 3 address, 4 email, 5 firstName. Each handler below sets the matching low bit
        // only when fieldId is 0, and returns true so a rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFullNameEnglishData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelPasswordData((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelIdNumberData((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelEmailData((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelMobileNumberData((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelFullNameArabicData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFullNameEnglishData(MutableLiveData<String> ViewModelFullNameEnglishData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordData(MutableLiveData<String> ViewModelPasswordData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdNumberData(MutableLiveData<String> ViewModelIdNumberData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailData(MutableLiveData<String> ViewModelEmailData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMobileNumberData(MutableLiveData<String> ViewModelMobileNumberData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFullNameArabicData(MutableLiveData<String> ViewModelFullNameArabicData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and zeroed under the lock, so changes made during this pass are
            // queued for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFullNameEnglishValue = null;
        java.lang.String viewModelMobileNumberValue = null;
        java.lang.String viewModelFullNameArabicValue = null;
        RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullNameArabic = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullNameEnglish = null;
        java.lang.String viewModelPasswordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
        java.lang.String viewModelIdNumberValue = null;

        // 0x1bf covers the six field bits plus the view model and full rebind bits, so a pass with
        // only 0x40 (a new fragment) reads nothing.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Worked case: firstName emits and sets 0x20. Only 0x1a0 & 0x20 is nonzero, so only
            // firstName is reread and only nameArabicEditText is rewritten. Every other block and
            // setText call misses its mask.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelFullNameEnglish = viewModel.lastName;
                }
                // With no view model this passes null, which removes whatever slot 0 was
                // registered to before.
                updateLiveDataRegistration(0, viewModelFullNameEnglish);

                if (viewModelFullNameEnglish != null) {
                    viewModelFullNameEnglishValue = viewModelFullNameEnglish.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.city;
                }
                updateLiveDataRegistration(1, viewModelPassword);

                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelIdNumber = viewModel.phone;
                }
                updateLiveDataRegistration(2, viewModelIdNumber);

                if (viewModelIdNumber != null) {
                    viewModelIdNumberValue = viewModelIdNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelEmail = viewModel.address;
                }
                updateLiveDataRegistration(3, viewModelEmail);

                if (viewModelEmail != null) {
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelMobileNumber = viewModel.email;
                }
                updateLiveDataRegistration(4, viewModelMobileNumber);

                if (viewModelMobileNumber != null) {
                    viewModelMobileNumberValue = viewModelMobileNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelFullNameArabic = viewModel.firstName;
                }
                updateLiveDataRegistration(5, viewModelFullNameArabic);

                if (viewModelFullNameArabic != null) {
                    viewModelFullNameArabicValue = viewModelFullNameArabic.getValue();
                }
            }
        }
        // Each setText uses the same mask as the block that read its value, so it writes null only
        // when its LiveData or the view model was actually null.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailValue);
        }
        // Watchers and the click listener are attached only on a full rebind, not each time a
        // value changes.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idNumberEditText, null, null, null, idNumberEditTextandroidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback18);
            TextViewBindingAdapter.setTextWatcher(this.nameArabicEditText, null, null, null, nameArabicEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEnglishEditText, null, null, null, nameEnglishEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.idNumberEditText, viewModelIdNumberValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.nameArabicEditText, viewModelFullNameArabicValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.nameEnglishEditText, viewModelFullNameEnglishValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelMobileNumberValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // When no fragment is bound, the click does nothing.
        RegisterFragment fragment = mFragment;
        if (fragment != null) {
            // Validate the form in order; the first missing or invalid field is reported
            RegisterViewModel viewModel = fragment.getViewModel();
            // messageId stays 0 only when every check passes; any other value is the string
            // resource shown to the user.
            int messageId = 0;
            String nameArabic = viewModel.firstName.getValue();
            if (nameArabic == null || kotlin.text.StringsKt.isBlank(nameArabic)) {
                messageId = R.string.validation_missing_name_arabic;
            } else {
                String nameEnglish = viewModel.lastName.getValue();
                if (nameEnglish == null || kotlin.text.StringsKt.isBlank(nameEnglish)) {
                    messageId = R.string.validation_missing_name_english;
                } else if (viewModel.selectedNationality.getValue() == null) {
                    messageId = R.string.validation_missing_nationality;
                } else {
                    String idNumber = viewModel.phone.getValue();
                    if (idNumber == null || kotlin.text.StringsKt.isBlank(idNumber)) {
                        messageId = R.string.validation_missing_id_number;
                    } else {
                        String mobileNumber = viewModel.email.getValue();
                        if (mobileNumber == null || kotlin.text.StringsKt.isBlank(mobileNumber)) {
                            messageId = R.string.validation_missing_mobile_number;
                        } else {
                            String mobileNumberToCheck = viewModel.email.getValue();
                            // The raw text is checked, including any leading "+" or "00"; those
                            // prefixes are stripped only when the request is built.
                            if (!AppUtilsKt.isValidPhoneNumber(mobileNumberToCheck == null ? "" : mobileNumberToCheck)) {
                                messageId = R.string.validation_invalid_mobile_number;
                            } else {
                                String email = viewModel.address.getValue();
                                if (email == null || kotlin.text.StringsKt.isBlank(email)) {
                                    messageId = R.string.validation_missing_email;
                                } else {
                                    // city holds the password field's text, and it is checked only
                                    // for blankness.
                                    String password = viewModel.city.getValue();
                                    if (password == null || kotlin.text.StringsKt.isBlank(password)) {
                                        messageId = R.string.validation_missing_password;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (messageId != 0) {
                // binding is a late-initialised property: the Kotlin intrinsic throws if it was
                // never set, and the throw after it only satisfies Java flow analysis.
                ViewDataBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // The snackbar is anchored to the fragment's root view.
                AppUtilsKt.showSnackbar(fragment, root, messageId);
            } else {
                // All checks passed. Values are read again, and each null becomes an empty string
                // before the request is built.
                RegisterViewModel registerViewModel = fragment.getViewModel();
                AccountRepository repository = registerViewModel.repository;
                String nameArabicValue = registerViewModel.firstName.getValue();
                String nameArabicText = nameArabicValue == null ? "" : nameArabicValue;
                String nameEnglishValue = registerViewModel.lastName.getValue();
                String nameEnglishText = nameEnglishValue == null ? "" : nameEnglishValue;
                Nationality nationality = registerViewModel.selectedNationality.getValue();
                String code;
                // If no nationality is selected or its code is null, the code sent is an empty
                // string.
                if (nationality == null || (code = nationality.getCode()) == null) {
                    code = "";
                }
                String idNumberValue = registerViewModel.phone.getValue();
                String idNumberText = idNumberValue == null ? "" : idNumberValue;
                String mobileNumberValue = registerViewModel.email.getValue();
                // Strip a leading "+" and then a leading "00" from the mobile number
                String mobileNumberText = kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removePrefix(mobileNumberValue == null ? "" : mobileNumberValue, "+"), "00");
                String emailValue = registerViewModel.address.getValue();
                String emailText = emailValue == null ? "" : emailValue;
                String passwordValue = registerViewModel.city.getValue();
                String passwordText = passwordValue == null ? "" : passwordValue;
                // Argument order is Arabic name, English name, nationality code, ID number, email,
                // mobile, password. Mobile example: "+4412345", "004412345" and "+004412345" all
                // become "4412345".
                RegisterRequest.RegisterDetails details = new RegisterRequest.RegisterDetails(nameArabicText, nameEnglishText, code, idNumberText, emailText, mobileNumberText, passwordText);
                // Each submission that passes the checks gets a new LiveData from
                // repository.register, which is stored on the view model.
                LiveData<Resource<UserDetails>> registerLiveData = repository.register(new RegisterRequest(details));
                // This Kotlin setter guard throws if repository.register returned null.
                Intrinsics.checkNotNullParameter(registerLiveData, "<set-?>");
                registerViewModel.registerLiveData = registerLiveData;
                // The value is read back through getViewModel() and checked because the property
                // is late-initialised; the intrinsic throws if it is unset.
                LiveData<Resource<UserDetails>> observedLiveData = fragment.getViewModel().registerLiveData;
                if (observedLiveData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registerLiveData");
                    throw null;
                }
                // The fragment is the lifecycle owner, so registerObserver receives results only
                // while the fragment is at least started.
                observedLiveData.observe(fragment, fragment.registerObserver);
            }
        }
    }
}
