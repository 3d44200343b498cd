/*
 * Binds the one-time-code screen's submit button to a click handler that checks the entered code
 * and sends a verification request. The only binding work is attaching submitCallback on the first
 * executeBindings pass, marked by the 0x4 bit, and no LiveData are observed. On click, the code is
 * read from the OtpView through the fragment's binding, and a snackbar is shown when it is too
 * short. Otherwise the repository's verification LiveData is stored on the view model and observed
 * with the fragment as lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.meldaza.app.R;
import com.meldaza.app.data.models.UserDetails;
import com.meldaza.app.data.models.requests.VerifyOTPRequest;
import com.meldaza.app.ui.account.VerifyOTPFragment;

import java.util.Objects;

import app.callback.CallbackListener;
import app.data.Resource;
import app.enums.RegistrationType;
import app.forgotpassword.VerifyOTPViewModel;
import app.forgotpassword.VerifyOtpObserver;
import app.ui.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public class VerifyOtpFragmentBinding extends VerifyOtpBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no binding expressions take slots 2 to 4; slot 1 holds the submit
        // button and slot 0 the root.
        final SparseIntArray views = sViewsWithIds;
        views.put(R.id.toolbar, 2);
        views.put(R.id.subtitleLabel, 3);
        views.put(R.id.otpView, 4);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener submitCallback;
    private long dirtyFlags = -1;

    public VerifyOtpFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VerifyOtpFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (com.mukesh.OtpView) bindings[4]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // submitButton is inherited and was filled from slot 1 by the superclass constructor.
        this.submitButton.setTag(null);
        setRootTag(root);
        submitCallback = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings tests, so a full rebind just re-attaches the
            // click listener.
            dirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setFragment((VerifyOTPFragment) variable);
        } else if (5 == variableId) {
            setViewModel((VerifyOTPViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable VerifyOTPFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // 0x1 is never tested in executeBindings; the fragment is read only at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VerifyOTPViewModel viewModel) {
        // Stores the view model without a dirty bit or rebind, since no binding expression reads
        // it.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x4 marks the first binding
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(this.submitCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because only one callback exists, created with id 1.
        VerifyOTPFragment fragment = this.mFragment;
        int errorMessage = 0;
        if (fragment != null) {
            fragment.getViewModel();
            VerifyOtpBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // the code needs at least four characters
            if (String.valueOf(binding.otpView.getText()).length() < 4) {
                // For example "123" has length 3, so this message is chosen and no request is
                // sent.
                errorMessage = R.string.validation_missing_otp;
            }
            if (errorMessage != 0) {
                ViewDataBinding errorBinding = fragment.binding;
                if (errorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = errorBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                AppUtilsKt.showSnackbar(fragment, root, errorMessage);
            } else {
                VerifyOTPViewModel viewModel = fragment.getViewModel();
                VerifyOtpBinding codeBinding = fragment.binding;
                if (codeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The code is read again from the view rather than kept from the length check.
                String code = String.valueOf(codeBinding.otpView.getText());
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(code, "code");
                // The request always pairs the code with the REGISTRATION registration type value.
                LiveData<Resource<UserDetails>> data = viewModel.repository.verifyOTP(new VerifyOTPRequest(new VerifyOTPRequest.VerifyOTPDetails(code,
                        RegistrationType.REGISTRATION.getValue())));
                Intrinsics.checkNotNullParameter(data, "<set-?>");
                viewModel.verifyOTPLiveData = data;
                LiveData verifyOTPLiveData = fragment.getViewModel().verifyOTPLiveData;
                if (verifyOTPLiveData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("verifyOTPLiveData");
                    throw null;
                }
                // The fragment is the lifecycle owner; each valid click observes a new LiveData
                // with tag 1.
                verifyOTPLiveData.observe(fragment, new VerifyOtpObserver(fragment, 1));
            }
        }
    }
}
