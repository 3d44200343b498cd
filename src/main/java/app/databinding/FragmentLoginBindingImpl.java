/*
 * Connects the login form to an AccountViewModel. executeBindings pushes the email and password
 * LiveData values into the two text fields and observes both LiveData, while the inverse listeners
 * write typed text back, so each field and its LiveData stay in step. A LiveData change arrives
 * through onFieldChange, sets a dirty bit and leads to a rebind that rewrites only the affected
 * field. Clicks go through CallbackListener into _internalCallbackOnClick, which either validates
 * the inputs and starts a login request or navigates to the forgot-password screen; both read the
 * fragment stored by setFragment at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.callback.CallbackListener;
import app.data.Resource;
import app.forgotpassword.AccountViewModel;
import app.forgotpassword.LoginFragment;
import kotlin.text.StringsKt;
import app.ui.AppUtilsKt;
import com.meldaza.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.meldaza.app.data.models.UserDetails;
import com.meldaza.app.data.models.requests.LoginRequest;

/**
 * Login form binding. Email text is two-way bound to viewModel.email and password text to
 * viewModel.password. Clicks go to the login and forgot-password handlers.
 */
@SuppressWarnings("NullableProblems")
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements CallbackListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Runs on every text change of the email field once executeBindings has attached it as a
   * watcher. It copies the text into viewModel.email, and writes nothing while the view model or
   * its email LiveData is null.
   */
  @SuppressWarnings("CanBeFinal")
  private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mViewModel.email.getValue()
      String emailEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(emailEditText);
      // mViewModel is read at each keystroke, so the listener follows whichever view model
      // setViewModel stored last.
      AccountViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.email != null
      boolean viewModelEmailJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelEmailJavaLangObjectNull = (viewModel.email) != (null);
        if (viewModelEmailJavaLangObjectNull) {

          // When this LiveData is being observed, the change comes back through onFieldChange as
          // bit 0x2. The adapter's setText then sees equal text and leaves the field alone, which
          // ends the round trip.
          viewModel.email.setValue(((String) (emailEditTextandroidTextAttrChanged)));
        }
      }
    }
  };
  @SuppressWarnings("CanBeFinal")
  private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
    // Same path for the password field: typed text goes to viewModel.password, and a resulting
    // change returns as bit 0x1.
    @Override
    public void onChange() {
      // Inverse of mViewModel.password.getValue()
      String passwordEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(passwordEditText);
      AccountViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.password != null
      boolean viewModelPasswordJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
        if (viewModelPasswordJavaLangObjectNull) {

          viewModel.password.setValue(((String) (passwordEditTextandroidTextAttrChanged)));
        }
      }
    }
  };
  // views
  @NonNull
  private final ScrollView mboundView0;
  /**
   * The login button, slot 3. It is reached only through this field, because the superclass holds
   * just the email field, password field and forgot button.
   */
  @NonNull
  private final Button mboundView3;
  /**
   * Both click listeners are built once in the constructor and attached only when executeBindings
   * sees the full-rebind bit 0x10.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback14;
  @Nullable
  private final android.view.View.OnClickListener mCallback13;

  /**
   * Dirty bits: 0x1 password changed, 0x2 email changed, 0x4 fragment, 0x8 view model, 0x10 full
   * rebind. Any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // Five view slots, indices 0 to 4. With no includes or id map, only tagged views are found.
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 0 and 1 are the two observed LiveData. View indices are 1 email, 4 forgot button and 2
    // password.
    super(bindingComponent, root, 2, (com.google.android.material.textfield.TextInputEditText) bindings[1],
        (Button) bindings[4],
        (com.google.android.material.textfield.TextInputEditText) bindings[2]);
    // mapBindings found these views by their layout tags. Each tag is cleared once the view is
    // held.
    this.emailEditText.setTag(null);
    this.forgotPasswordButton.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    this.passwordEditText.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 must match the cases in _internalCallbackOnClick: 1 is login and 2 is forgot
    // password.
    mCallback14 = new CallbackListener(this, 2);
    mCallback13 = new CallbackListener(this, 1);
    // This sets 0x10, replacing the all-ones initial value, so the first bind writes both texts
    // and attaches the watchers and click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is included in the 0x1b, 0x19 and 0x1a masks. A full rebind therefore refreshes
        // both texts and also reattaches watchers and listeners.
        mDirtyFlags = 0x10L;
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
    // Id 2 is the fragment and id 5 the view model. Other ids return false. The wrong object type
    // throws ClassCastException.
    if (2 == variableId) {
      setFragment((LoginFragment) variable);
    }
    else if (5 == variableId) {
      setViewModel((AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable LoginFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // The fragment bit is in no executeBindings mask. Clicks read mFragment when they fire.
      mDirtyFlags |= 0x4L;
    }
    // Tells observers of this binding that variable 2 changed; it is the same id that setVariable
    // accepts for the fragment.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // On the next bind, slots 0 and 1 are pointed at the new view model's LiveData, so changes
      // in the old view model's LiveData no longer reach this binding.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match updateLiveDataRegistration: 0 is password and 1 is email.
    switch (localFieldId) {
      case 0 :
        // The cast relies on the slot number alone to know which LiveData this is, so the slot
        // order used in executeBindings must not change.
        return onChangeViewModelPasswordData((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelEmailData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true makes the base class schedule a rebind; returning false ignores the
   * notification.
   */
  private boolean onChangeViewModelPasswordData(MutableLiveData<String> ViewModelPasswordData, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks the text dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailData(MutableLiveData<String> ViewModelEmailData, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so changes arriving mid-bind set bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each value stays null when its branch is skipped. This is harmless because each setText
    // below uses the same mask as the branch that fills its value.
    java.lang.String viewModelPasswordGetValue = null;
    java.lang.String viewModelEmailGetValue = null;
    AccountViewModel viewModel = mViewModel;

    // 0x1b covers any text change, a new view model or a full rebind. For example, setViewModel's
    // 0x8 runs both branches.
    if ((dirtyFlags & 0x1bL) != 0) {

      // 0x19 means a password change (0x1), a new view model (0x8) or a full rebind (0x10). For
      // example, a typed email gives only 0x2, which fails this mask and leaves the password field
      // untouched.
      if ((dirtyFlags & 0x19L) != 0) {

          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordGetValueGet0 = null;
          if (viewModel != null) {
              viewModelPasswordGetValueGet0 = viewModel.password;
          }
          // Registering null drops the observation of the previous view model's LiveData.
          updateLiveDataRegistration(0, viewModelPasswordGetValueGet0);

          if (viewModelPasswordGetValueGet0 != null) {
              viewModelPasswordGetValue = viewModelPasswordGetValueGet0.getValue();
          }
      }
      // 0x1a is the same mask with the email bit 0x2 in place of 0x1.
      if ((dirtyFlags & 0x1aL) != 0) {

          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailGetValueGet0 = null;
          if (viewModel != null) {
              viewModelEmailGetValueGet0 = viewModel.email;
          }
          updateLiveDataRegistration(1, viewModelEmailGetValueGet0);

          if (viewModelEmailGetValueGet0 != null) {
              viewModelEmailGetValue = viewModelEmailGetValueGet0.getValue();
          }
      }
    }
    // This uses the same mask as the email branch above, so viewModelEmailGetValue was read on
    // this pass. If the view model or its email is null, the field gets null text.
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGetValue);
    }
    // Only a full rebind attaches the watchers and click listeners. They read mViewModel and
    // mFragment when they run, so later setter calls need no reattachment.
    if ((dirtyFlags & 0x10L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
        this.forgotPasswordButton.setOnClickListener(mCallback14);
        // mboundView3 is the login button and gets the id-1 listener; forgotPasswordButton above
        // gets id 2.
        this.mboundView3.setOnClickListener(mCallback13);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGetValue);
    }
  }

  // 1: login button, 2: forgot password button
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
    switch(sourceId) {
      case 1: {
        // mFragment is read at tap time, so a fragment set after the bind is still used. With no
        // fragment set, the tap does nothing.
        LoginFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          // validate the input, then start the login and observe its result
          int validationMessage = 0;
          AccountViewModel viewModel = fragment.getViewModel();
          // 0 means valid. Email is checked first, so only the first missing field is reported.
          CharSequence email = viewModel.email.getValue();
          // isBlank treats whitespace-only text as missing; for example, three spaces fail just
          // like null.
          if (email == null || StringsKt.isBlank(email)) {
            validationMessage = R.string.validation_missing_email;
          } else {
            CharSequence password = viewModel.password.getValue();
            if (password == null || StringsKt.isBlank(password)) {
              validationMessage = R.string.validation_missing_password;
            }
          }
          if (validationMessage != 0) {
            // The snackbar is shown on the fragment's binding root with the string resource chosen
            // above.
            ViewDataBinding fragmentBinding = fragment.binding;
            View root = fragmentBinding.getRoot();
            AppUtilsKt.showSnackbar(fragment, root, validationMessage);
          } else {
            AccountViewModel loginViewModel = fragment.getViewModel();
            String loginEmail = loginViewModel.email.getValue();
            String loginPassword = loginViewModel.password.getValue();
            // Null values are sent as empty strings.
            LiveData<Resource<UserDetails>> loginData = loginViewModel.repository.login(
                new LoginRequest(new LoginRequest.LoginDetails(loginEmail == null ? "" : loginEmail,
                    loginPassword != null ? loginPassword : "")));
            // Each tap starts a new request. The result is observed with the fragment as lifecycle
            // owner.
            loginViewModel.loginLiveData = loginData;
            LiveData<Resource<UserDetails>> loginLiveData = fragment.getViewModel().loginLiveData;
            loginLiveData.observe(fragment, fragment.loginObserver);
          }
        }
        break;
      }
      case 2: {
        LoginFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          // Navigation happens only while a fragment is set.
          NavController navController = FragmentKt.findNavController(fragment);
          // The action id comes from the navigation graph. NavController.navigate throws if the
          // current destination has no such action.
          ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_loginRegisterContainerFragment_to_forgotPasswordFragment);
          navController.navigate(action);
        }
        break;
      }
    }
  }
}
