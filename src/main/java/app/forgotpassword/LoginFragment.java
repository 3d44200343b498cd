/*
 * Inflates the login layout, gives the binding this fragment and the shared AccountViewModel, and
 * returns the binding's root. onViewCreated then underlines the forgot-password button. The view
 * model comes from a lazy delegate scoped to the host activity, so it is created on the first
 * getViewModel call, which onCreateView makes. Every use of binding is guarded by a null check
 * that throws the Kotlin uninitialized-property error rather than a NullPointerException.
 */
package app.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.data.Resource;
import app.databinding.FragmentLoginBinding;
import app.ui.ToolbarFragment;

import com.meldaza.app.data.models.UserDetails;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Login-layout fragment that binds itself and the activity-scoped AccountViewModel into
 * FragmentLoginBinding.
 */
public final class LoginFragment extends ToolbarFragment {


    /**
     * Public and assigned on each onCreateView call, so a recreated view replaces the previous
     * binding.
     */
    public FragmentLoginBinding binding;
    public MaterialDialog loadingDialog;
    /**
     * Store and factory come from the host activity, so every fragment of that activity gets the
     * same AccountViewModel. It is created on first getValue(), and requireActivity() throws if
     * the fragment is not attached then.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new Function0 () {
        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }, new Function0 () {
        @Override
        public final Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    });

    /**
     * Each call goes through the Lazy, which creates the view model once and returns the same
     * instance afterwards.
     */
    public final AccountViewModel getViewModel() {
        return (AccountViewModel) viewModel.getValue();
    }

    /**
     * Creates one StateObserver per fragment instance and gives it this fragment at construction,
     * before any view or binding exists.
     */
    public final Observer<? super Resource<UserDetails>> loginObserver = new StateObserver(this);


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentLoginBinding activityLoginBinding = FragmentLoginBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(activityLoginBinding, "inflate(inflater, container, false)");
        // Each later step re-reads the field. A null at any read throws
        // UninitializedPropertyAccessException naming "binding".
        this.binding = activityLoginBinding;
        if (activityLoginBinding != null) {
            // The fragment is set before the view model, and both are set before the root is
            // returned, so the first binding pass sees both.
            activityLoginBinding.setFragment(this);
            FragmentLoginBinding activityLoginBinding2 = this.binding;
            if (activityLoginBinding2 != null) {
                // This call creates the shared view model if needed, so the fragment must already
                // be attached here.
                activityLoginBinding2.setViewModel(getViewModel());
                FragmentLoginBinding activityLoginBinding3 = this.binding;
                if (activityLoginBinding3 != null) {
                    View root = activityLoginBinding3.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
                // Reached only if the field reads as null, which the non-null binding assigned
                // just above rules out on this thread.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    /**
     * Runs after onCreateView, which has already set binding.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both reads must be non-null; the second one supplies the button.
        FragmentLoginBinding activityLoginBinding = this.binding;
        if (activityLoginBinding != null) {
            FragmentLoginBinding activityLoginBinding2 = this.binding;
            if (activityLoginBinding2 != null) {
                // OR-ing 8 (Paint.UNDERLINE_TEXT_FLAG) into the current flags keeps any flags
                // already set on the button's paint.
                Button button = activityLoginBinding2.forgotPasswordButton;
                // Underline the button text
                button.setPaintFlags(button.getPaintFlags() | 8);
                // This return is the only normal exit; each fall-through path throws.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


}
