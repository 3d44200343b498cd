/*
 * Binds the forgot-password screen's three text fields and two buttons to a
 * ForgotPasswordViewModel, and handles both button clicks. Typing flows into the view model's
 * emailInput, codeInput and newPasswordInput LiveData through the inverse listeners. Changes to
 * that LiveData flow back into the fields through onFieldChange, the dirtyFlags bit mask and
 * executeBindings. Setters and LiveData callbacks only set bits and request a rebind;
 * executeBindings later reads and clears the bits under the object lock and refreshes just the
 * affected views. The first button validates the e-mail and submits a forgot-password request, and
 * the second validates e-mail, code and password and submits a reset, each observed with the
 * fragment as lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meldaza.app.R;
import com.meldaza.app.data.models.requests.ForgotPasswordRequest;
import com.meldaza.app.data.models.requests.ResetPasswordRequest;
import com.meldaza.app.ui.account.ForgotPasswordFragment;

import app.callback.CallbackListener;
import app.data.Resource;
import app.data.repositories.AccountRepository;
import app.forgotpassword.ForgotPasswordObserver;
import app.forgotpassword.ForgotPasswordViewModel;
import app.ui.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class ForgotPasswordFragmentBinding extends ForgotPasswordBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no binding expressions, mapped to their slots in the array
     * from mapBindings; slots 6 to 9 sit after the bound views in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        final SparseIntArray views = sViewsWithIds;
        views.put(R.id.toolbar, 6);
        views.put(R.id.subtitleLabel, 7);
        views.put(R.id.step1Layout, 8);
        views.put(R.id.step2Layout, 9);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The bound views below are taken from slots 1 to 5 of the mapped array and are reached only
     * through this class.
     */
    @NonNull
    private final EditText emailInput;
    @NonNull
    private final Button forgotPasswordButton;
    @NonNull
    private final EditText codeInput;
    @NonNull
    private final EditText newPasswordInput;
    @NonNull
    private final Button resetPasswordButton;
    // writes the typed text back into the view model
    private InverseBindingListener emailInputAttrChanged = new InverseBindingListener() {
        // Called on each text change in emailInput once executeBindings attaches it under the 0x20
        // bit; if no view model or no emailInput LiveData is set, the typed text is dropped rather
        // than stored.
        @Override
        public void onChange() {
            String viewModelEmailInputGetValue = null;
            ForgotPasswordViewModel viewModel = mViewModel;
            // getTextString turns the field's current text into a String.
            viewModelEmailInputGetValue = TextViewBindingAdapter.getTextString(emailInput);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelEmailInputJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailInputJavaLangObjectNull = (viewModel.emailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {


                    viewModel.emailInput.setValue(((java.lang.String) viewModelEmailInputGetValue));
                }
            }
        }
    };
    /**
     * Same write-back as for the e-mail field, but into the view model's codeInput LiveData.
     */
    private InverseBindingListener codeInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelCodeInputGetValue = null;
            ForgotPasswordViewModel viewModel = mViewModel;
            viewModelCodeInputGetValue = TextViewBindingAdapter.getTextString(codeInput);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCodeInputJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeInputJavaLangObjectNull = (viewModel.codeInput) != (null);
                if (viewModelCodeInputJavaLangObjectNull) {


                    viewModel.codeInput.setValue(((java.lang.String) viewModelCodeInputGetValue));
                }
            }
        }
    };
    /**
     * Same write-back again, into the view model's newPasswordInput LiveData.
     */
    private InverseBindingListener newPasswordInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelNewPasswordInputGetValue = null;
            ForgotPasswordViewModel viewModel = mViewModel;
            viewModelNewPasswordInputGetValue = TextViewBindingAdapter.getTextString(newPasswordInput);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelNewPasswordInputJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPasswordInputJavaLangObjectNull = (viewModel.newPasswordInput) != (null);
                if (viewModelNewPasswordInputJavaLangObjectNull) {


                    viewModel.newPasswordInput.setValue(((java.lang.String) viewModelNewPasswordInputGetValue));
                }
            }
        }
    };
    /**
     * Each CallbackListener routes its click to _internalCallbackOnClick with the source id it was
     * created with: 1 for this one, 2 for step2Callback.
     */
    @Nullable
    private final android.view.View.OnClickListener step1Callback;
    @Nullable
    private final android.view.View.OnClickListener step2Callback;
    /**
     * Bit mask of pending work: 0x1 code LiveData, 0x2 password LiveData, 0x4 e-mail LiveData, 0x8
     * fragment, 0x10 view model, 0x20 full rebind; always read and written under
     * synchronized(this), and the initial -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public ForgotPasswordFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array with the bound and id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed local fields, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find each bound view.
        this.rootLayout.setTag(null);
        this.emailInput = (android.widget.EditText) bindings[1];
        this.emailInput.setTag(null);
        this.forgotPasswordButton = (android.widget.Button) bindings[2];
        this.forgotPasswordButton.setTag(null);
        this.codeInput = (android.widget.EditText) bindings[3];
        this.codeInput.setTag(null);
        this.newPasswordInput = (android.widget.EditText) bindings[4];
        this.newPasswordInput.setTag(null);
        this.resetPasswordButton = (android.widget.Button) bindings[5];
        this.resetPasswordButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them to the buttons.
        step2Callback = new CallbackListener(this, 2);
        step1Callback = new CallbackListener(this, 1);
        // Sets only 0x20, and since 0x20 is part of every mask executeBindings tests, the first
        // pass attaches all listeners, registers all three LiveData and writes their values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because 0x20 alone already selects every update in
            // executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ids 2 and 5 belong to this layout; any other id returns false so the
        // caller knows it was not set.
        if (2 == variableId) {
            setFragment((com.meldaza.app.ui.account.ForgotPasswordFragment) variable);
        } else if (5 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.meldaza.app.ui.account.ForgotPasswordFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // 0x8 is not tested in executeBindings; the fragment is read only when a button is
            // clicked.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ForgotPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of 0x31, 0x32 and 0x34, so a new view model re-registers all three
            // LiveData and rewrites all three fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    private boolean onChangeViewModelCodeData(MutableLiveData<String> ViewModelCodeData, int fieldId) {
        // fieldId 0 is the whole-value change LiveData reports; any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordData(MutableLiveData<String> ViewModelPasswordData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailData(MutableLiveData<String> ViewModelEmailData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 code, 1 password, 2
        // e-mail; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelEmailData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means bits set while this pass runs are kept for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPasswordDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeData = null;
        java.lang.String viewModelCodeDataGetValue = null;
        ForgotPasswordViewModel viewModel = this.mViewModel;
        java.lang.String viewModelEmailDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordData = null;

        // 0x1, 0x2 and 0x4 mark the code, password and email data, 0x20 the first binding
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: after only the code LiveData changes, dirtyFlags is 0x1; 0x1 & 0x31 is
            // nonzero while 0x1 & 0x32 and 0x1 & 0x34 are zero, so only the code field is re-read
            // and rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelCodeData = viewModel.codeInput;
                }
                // Moves the observer in slot 0 onto the current LiveData, or drops it when null,
                // so later value changes arrive in onFieldChange as local id 0.
                this.updateLiveDataRegistration(0, viewModelCodeData);


                // A missing view model or LiveData leaves the text null, which the setText call
                // below writes to the field.
                viewModelCodeDataGetValue = viewModelCodeData != null ? viewModelCodeData.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelPasswordData = viewModel.newPasswordInput;
                }
                this.updateLiveDataRegistration(1, viewModelPasswordData);


                viewModelPasswordDataGetValue = viewModelPasswordData != null ? viewModelPasswordData.getValue() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    viewModelEmailData = viewModel.emailInput;
                }
                this.updateLiveDataRegistration(2, viewModelEmailData);


                viewModelEmailDataGetValue = viewModelEmailData != null ? viewModelEmailData.getValue() : null;
            }
        }
        // The binding adapter's setText leaves the field alone when the text already matches,
        // which keeps the inverse listener's write-back from looping.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailDataGetValue);
        }
        // Watchers and click listeners are attached only on a full rebind; the null before, on and
        // after handlers leave the inverse listener as the only text callback.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputAttrChanged);
            this.forgotPasswordButton.setOnClickListener(this.step1Callback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordInputAttrChanged);
            this.resetPasswordButton.setOnClickListener(this.step2Callback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, viewModelPasswordDataGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each CallbackListener was built with: 1 from the forgot-password
        // button, 2 from the reset button.
        switch (sourceId) {
            case 1: {
                // sends the forgot password request for the entered e-mail
                ForgotPasswordFragment fragment = this.mFragment;
                // With no fragment bound the click does nothing.
                if (fragment != null) {
                    ForgotPasswordViewModel viewModel = fragment.viewModel;
                    // This Kotlin helper always throws, so the throw null after it is never
                    // reached; the same pair guards every late-initialized property below.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Starts as the missing-e-mail message and drops to 0 only for a non-null,
                    // non-blank e-mail; for example "  " is blank, so the snackbar is shown and
                    // nothing is sent.
                    int errorMessage = R.string.validation_missing_email;
                    CharSequence email = viewModel.emailInput.getValue();
                    if (email != null && !StringsKt.isBlank(email)) {
                        errorMessage = 0;
                    }
                    if (errorMessage != 0) {
                        ViewDataBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        // The snackbar is shown on the fragment's own binding root with the chosen
                        // message resource.
                        AppUtilsKt.showSnackbar(fragment, root, errorMessage);
                    } else {
                        // The view model is re-read from the fragment here and at each later step,
                        // and each read repeats the initialization check.
                        ForgotPasswordViewModel requestViewModel = fragment.viewModel;
                        if (requestViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        AccountRepository repository = requestViewModel.repository;
                        String emailValue = requestViewModel.emailInput.getValue();
                        // A null e-mail falls back to an empty string before the request is built.
                        String emailText = emailValue != null ? emailValue : "";
                        ForgotPasswordRequest.Details details = new ForgotPasswordRequest.Details(emailText);
                        LiveData<Resource<Object>> data = repository.submitForgotPasswordRequest(new ForgotPasswordRequest(details));
                        Intrinsics.checkNotNullParameter(data, "<set-?>");
                        // The repository's LiveData is stored on the view model, and the observer
                        // below is attached to that stored value.
                        requestViewModel.forgotPasswordLiveData = data;
                        ForgotPasswordViewModel observedViewModel = fragment.viewModel;
                        if (observedViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        LiveData forgotPasswordLiveData = observedViewModel.forgotPasswordLiveData;
                        if (forgotPasswordLiveData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("forgotPasswordLiveData");
                            throw null;
                        }
                        // The fragment is the lifecycle owner, so the observer follows the
                        // fragment's lifecycle; each valid click attaches a new observer to a new
                        // LiveData, with tag 0 for this request.
                        forgotPasswordLiveData.observe(fragment, new ForgotPasswordObserver(fragment, 0));
                    }
                }
                break;
            }
            case 2: {
                // sends the reset request with e-mail, code and new password
                ForgotPasswordFragment fragment = this.mFragment;
                if (fragment != null) {
                    ForgotPasswordViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Checks run in order e-mail, code, password, and the first missing one picks
                    // the message; for example e-mail "a@b", code "" and password "x" gives the
                    // missing-code message.
                    int errorMessage = R.string.validation_missing_email;
                    CharSequence email = viewModel.emailInput.getValue();
                    if (email != null && !StringsKt.isBlank(email)) {
                        CharSequence code = viewModel.codeInput.getValue();
                        if (code == null || StringsKt.isBlank(code)) {
                            errorMessage = R.string.validation_missing_reset_password_code;
                        } else {
                            CharSequence password = viewModel.newPasswordInput.getValue();
                            if (password == null || StringsKt.isBlank(password)) {
                                errorMessage = R.string.validation_missing_password;
                            } else {
                                errorMessage = 0;
                            }
                        }
                    }
                    if (errorMessage != 0) {
                        ViewDataBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        AppUtilsKt.showSnackbar(fragment, root, errorMessage);
                    } else {
                        ForgotPasswordViewModel requestViewModel = fragment.viewModel;
                        if (requestViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        AccountRepository repository = requestViewModel.repository;
                        String emailValue = requestViewModel.emailInput.getValue();
                        String emailText = emailValue == null ? "" : emailValue;
                        String codeValue = requestViewModel.codeInput.getValue();
                        String codeText = codeValue == null ? "" : codeValue;
                        String passwordValue = requestViewModel.newPasswordInput.getValue();
                        String passwordText = passwordValue != null ? passwordValue : "";
                        // Details takes the code first, then the password, then the e-mail; each
                        // null value was turned into an empty string above.
                        ResetPasswordRequest.Details details = new ResetPasswordRequest.Details(codeText, passwordText, emailText);
                        LiveData<Resource<Object>> data = repository.resetPassword(new ResetPasswordRequest(details));
                        Intrinsics.checkNotNullParameter(data, "<set-?>");
                        requestViewModel.resetPasswordLiveData = data;
                        ForgotPasswordViewModel observedViewModel = fragment.viewModel;
                        if (observedViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        LiveData resetPasswordLiveData = observedViewModel.resetPasswordLiveData;
                        if (resetPasswordLiveData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resetPasswordLiveData");
                            throw null;
                        }
                        // The reset result is observed the same way as the forgot-password result,
                        // but with tag 1.
                        resetPasswordLiveData.observe(fragment, new ForgotPasswordObserver(fragment, 1));
                    }
                }
                break;
            }
        }
    }
}
