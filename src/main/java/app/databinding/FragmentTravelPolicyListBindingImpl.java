/*
 * Binds the travel policy list layout by wiring its add and apply buttons to the fragment. Each
 * button gets a CallbackListener that calls back into _internalCallbackOnClick with its own source
 * id, and that method reads mFragment at click time, so a fragment set later still receives the
 * clicks. No observable data is tracked: the only rebind work, done when bit 0x4 from
 * invalidateAll is set, is attaching the two listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.CallbackListener;
import com.meldaza.app.R;

public class FragmentTravelPolicyListBindingImpl extends FragmentTravelPolicyListBinding implements CallbackListener.ClickHandler  {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final android.widget.RelativeLayout rootLayout;
   private long mDirtyFlags = -1L;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // These two views are found by id into slots 3 and 4; slots 0 to 2 hold the root and the two
      // tagged buttons.
      sViewsWithIds.put(R.id.policiesRecyclerView, 3);
      sViewsWithIds.put(R.id.noPoliciesLayout, 4);
   }
   @Nullable
   private final android.view.View.OnClickListener addPolicyClickListener;
   @Nullable
   private final android.view.View.OnClickListener applyClickListener;
   public FragmentTravelPolicyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
      this(component, root,  ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
   }
   private FragmentTravelPolicyListBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      // Zero local fields, since nothing observable is registered; the array order maps slot 2 to
      // the add button and slot 1 to the apply button.
      super(component, root, 0
         , (android.widget.ImageButton) bindings[2]
         , (android.widget.Button) bindings[1]
         , (android.widget.LinearLayout) bindings[4]
         , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
      this.addPolicyButton.setTag(null);
      this.applyButton.setTag(null);
      this.rootLayout = (android.widget.RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // listeners
      this.addPolicyClickListener = new CallbackListener(this, 2);
      this.applyClickListener = new CallbackListener(this, 1);
      invalidateAll();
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
   public void invalidateAll() {
      synchronized (this) {
         // Bit 0x4 is the only bit executeBindings checks, so a full invalidation is what attaches
         // the click listeners.
         mDirtyFlags = 4;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The switch has no cases, so every field change is reported as not affecting this binding.
      switch (localFieldId) {
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
       if (2 == variableId) {
          setFragment((com.meldaza.app.ui.home.PoliciesFragment) variable);
      }
      else if (5 == variableId) {
          setViewModel((com.meldaza.app.ui.home.HomeViewModel) variable);
      }
      else {
          variableSet = false;
          }
      return variableSet;
   }

   @Override
   public void setFragment(@Nullable com.meldaza.app.ui.home.PoliciesFragment Fragment) {
      this.mFragment = Fragment;
      synchronized (this) {
         // Bit 0x1 is set here but executeBindings acts only on 0x4; clicks still reach the new
         // fragment because the callback reads mFragment when it fires.
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
   }
   @Override
   public void setViewModel(@Nullable com.meldaza.app.ui.home.HomeViewModel ViewModel) {
      this.mViewModel = ViewModel;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      if ((dirtyFlags & 0x4L) != 0) {
         this.addPolicyButton.setOnClickListener(addPolicyClickListener);
         this.applyButton.setOnClickListener(applyClickListener);
      }
   }
   @Override
   public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
      // fragment
      com.meldaza.app.ui.home.PoliciesFragment Fragment = mFragment;
      // fragment != null
      boolean fragmentJavaLangObjectNull = false;


      // Both source ids call startApplication, and a click while no fragment is set does nothing.
      switch(sourceId) {
         case 2: {
            fragmentJavaLangObjectNull = (Fragment) != (null);
            if (fragmentJavaLangObjectNull) {


               Fragment.startApplication();
            }
            break;
         }
         case 1: {
            fragmentJavaLangObjectNull = (Fragment) != (null);
            if (fragmentJavaLangObjectNull) {


               Fragment.startApplication();
            }
            break;
         }
      }
   }
}
