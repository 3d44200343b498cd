/*
 * Binds the find-us layout so its one button opens turn-by-turn navigation to the fragment's
 * location. The constructor captures the root and the button, then calls invalidateAll.
 * executeBindings attaches the listener on that full pass, and each click goes through
 * _internalCallbackOnClick, which reads the current fragment. No observable values are tracked, so
 * dirty bits come only from invalidateAll and setFragment.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.meldaza.app.R;
import com.meldaza.app.ui.profile.FindUsFragment;

import java.util.Arrays;
import java.util.Locale;

import app.callback.CallbackListener;

public class FindUsBindingImpl extends FindUsBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Toolbar and map have ids but no binding expressions, so they are placed by id into slots
        // 2 and 3 of the mapped views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.map, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final Button mboundView1;

    @Nullable
    private final View.OnClickListener mCallback15;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every click takes this one path whatever its source id; only one listener, with id 0x1,
        // is created.
        final FindUsFragment fragment = mFragment;
        // fragment != null
        final boolean fragmentJavaLangObjectNull = (fragment) != (null);

        // Nothing happens while no fragment is set.
        if (fragmentJavaLangObjectNull) {

            // Locale.US keeps a dot as the decimal separator and %f prints six decimals, so
            // latitude 40.5 and longitude -3.25 give "google.navigation:q=40.500000,-3.250000".
            final Uri uri = Uri.parse(String.format(Locale.US, "google.navigation:q=%f,%f", Arrays.copyOf(new Object[]{Double.valueOf(fragment.location.latitude), Double.valueOf(fragment.location.longitude)}, 0x2)));


            fragment.startActivity(new Intent("android.intent.action.VIEW", uri));

        }
    }

    public FindUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3: root, button, toolbar and map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FindUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is nothing to observe and onFieldChange returns false.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[3]
                , (Toolbar) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        this.mCallback15 = new CallbackListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (2 == variableId) {

            setFragment((FindUsFragment) variable);

        } else {

            variableSet = false;

        }

        return variableSet;
    }

    @Override
    public void setFragment(@Nullable FindUsFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, so a new fragment changes no view; the
            // click handler reads mFragment when it runs.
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

        synchronized (this) {
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Only the full-refresh bit set by invalidateAll attaches the listener.
            this.mboundView1.setOnClickListener(mCallback15);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
