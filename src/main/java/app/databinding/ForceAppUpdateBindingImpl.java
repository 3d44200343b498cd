/*
 * Binds the force-update layout (a root LinearLayout, an image view and a button) and makes a
 * button click open the app's store listing through the current fragment's context. The
 * constructor maps the views, hands this binding to a CallbackListener with source id 1 as the
 * button's click listener, then calls invalidateAll so the first executeBindings attaches it.
 * mDirtyFlags is shared across threads under this lock: 0x2 means full rebind and 0x1 means a new
 * fragment. The fragment is not read while binding, only when the click handler runs, so setting
 * it changes no view.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.CallbackListener;
import com.meldaza.app.R;
import com.meldaza.app.ui.splash.ForceAppUpdateFragment;

public class ForceAppUpdateBindingImpl extends ForceAppUpdateBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // animationView has no binding expression but still needs slot 2 of the bindings array,
        // which the constructor casts to an ImageView.
        sViewsWithIds.put(R.id.animationView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Starting at -1 marks every bit dirty until invalidateAll in the constructor replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public ForceAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ForceAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[1]
                );
        // initialize
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.updateAppButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; 0x2 alone makes
                // executeBindings attach the click listener.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 (the fragment) is accepted; any other id leaves the binding untouched
        // and returns false.
        if (2 == variableId) {
            setFragment((ForceAppUpdateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ForceAppUpdateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The bit is ORed so that a pending full rebind (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so bits set by another thread
            // while views update are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind; a pass triggered by setFragment alone
        // (0x1) changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.updateAppButton.setOnClickListener(mCallback22);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.meldaza.app.ui.splash.ForceAppUpdateFragment fragment = mFragment;
        // Before a fragment is set, a click does nothing. requireContext is called outside the try
        // block, so a fragment that is not attached throws.
        if (fragment != null) {
            // open the app's store page so the user can update
            Context context = fragment.requireContext();
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                // The listing URL ends with the running package name; a package "com.example.app"
                // gives "...details?id=com.example.app".
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                context.startActivity(intent);
            } catch (Exception e) {
                // no app can open the store page
            }
        }
    }
}
