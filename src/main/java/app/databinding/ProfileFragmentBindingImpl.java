/*
 * Wires the profile screen's clickable views to navigation and a logout prompt. The constructor
 * collects the views through mapBindings, creates one click listener per clickable view, and calls
 * invalidateAll. Its dirty bit makes the next executeBindings attach those listeners. Clicks come
 * back through _internalCallbackOnClick, which reads the current fragment and either navigates to
 * another destination or shows a confirmation dialog. Setting the fragment only marks a bit and
 * requests a rebind, because the fragment is read at click time and the listeners need not be
 * reattached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.meldaza.app.R;
import app.callback.CallbackListener;
import dialogs.LogoutListener;
import dialogs.DismissAction;
import app.ui.AppUtilsKt;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound role go to slots 6 and 7, above slots 0 to 5, which
        // hold the views read through bindings[0] to bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.offersViewPager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the six bound views plus the toolbar and the offers pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Tags on these views served only for the lookup in mapBindings, so they are reset to
        // null.
        this.logoutButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets the root view be mapped back to this binding later.
        setRootTag(root);
        // listeners
        mCallback8 = new CallbackListener(this, 1);
        mCallback12 = new CallbackListener(this, 5);
        mCallback10 = new CallbackListener(this, 3);
        mCallback11 = new CallbackListener(this, 4);
        mCallback9 = new CallbackListener(this, 2);
        // Sets bit 0x2, the only bit executeBindings acts on, so the listeners get attached on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing, so a pending fragment bit 0x1 is dropped;
                // nothing is lost because executeBindings ignores 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setFragment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the fragment variable; any other id is reported as not handled.
        if (2 == variableId) {
            setFragment((com.meldaza.app.ui.profile.ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.meldaza.app.ui.profile.ProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks only the fragment bit, so the following rebind leaves listeners as they are;
            // clicks pick up the new fragment anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the base constructor received a count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a bit set by another thread after
            // this point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll: for example, flags 0x3 contain 0x2 and attach listeners,
        // while flags 0x1 alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.logoutButton.setOnClickListener(mCallback12);
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.meldaza.app.ui.profile.ProfileFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // With no fragment set, clicks do nothing.
                if (fragmentJavaLangObjectNull) {
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_profileFragment_to_personalInformationFragment);
                    FragmentKt.findNavController(fragment).navigate(directions);
                }
                break;
            }
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Dialog texts come from the fragment's resources. LogoutListener is passed
                    // alongside the yes label and DismissAction alongside the no label.
                    String title = fragment.getString(R.string.message_logout_confirmation_title);
                    String message = fragment.getString(R.string.message_logout_confirmation);
                    String positiveText = fragment.getString(R.string.btn_yes);
                    AppUtilsKt.showConfirmationDialog(fragment, title, message, positiveText, new LogoutListener(fragment),
                            fragment.getString(R.string.btn_no), DismissAction.INSTANCE);
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_profileFragment_to_contactUsFragment);
                    FragmentKt.findNavController(fragment).navigate(directions);
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_profileFragment_to_findUsFragment);
                    FragmentKt.findNavController(fragment).navigate(directions);
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_profileFragment_to_changePasswordFragment);
                    FragmentKt.findNavController(fragment).navigate(directions);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
