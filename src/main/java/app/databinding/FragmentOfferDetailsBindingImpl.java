/*
 * Binds an offer to the offer details layout: the view model's offer LiveData is observed, and its
 * image URL, title and body are pushed into an image view and two text views. State changes only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and redraws. Bit 0x1 marks a new LiveData value, 0x4 a new view model and 0x8 a full
 * invalidation, and each leads to the same full redraw under the 0xd mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.AppUtilsKt;
import com.meldaza.app.R;
import kotlin.jvm.internal.Intrinsics;

public class FragmentOfferDetailsBindingImpl extends FragmentOfferDetailsBinding  {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
   // views
   @NonNull
   private final android.widget.ImageView offerImage;
   @NonNull
   private final android.widget.TextView offerTitle;
   @NonNull
   private final android.widget.TextView offerBody;
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces that with 0x8 before any
    * binding runs.
    */
   private long mDirtyFlags = -1L;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The toolbar is located by its id and stored in slot 4 of the five-slot array, after the
      // root and tagged views in slots 0 to 3.
      sViewsWithIds.put(R.id.toolbar, 4);
   }
   public FragmentOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
      this(component, root,  ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
   }
   private FragmentOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      // One local field is declared because exactly one observable, the offer LiveData, is
      // registered as field 0.
      super(component, root, 1
         , (androidx.appcompat.widget.Toolbar) bindings[4]
      );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.offerImage = (android.widget.ImageView) bindings[1];
      this.offerImage.setTag(null);
      this.offerTitle = (android.widget.TextView) bindings[2];
      this.offerTitle.setTag(null);
      this.offerBody = (android.widget.TextView) bindings[3];
      this.offerBody.setTag(null);
      setRootTag(root);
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
         mDirtyFlags = 8;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0 :
            return onChangeViewModelOfferLiveData((androidx.lifecycle.LiveData) object, fieldId);
      }
      return false;
   }
   /**
    * Any change reported for field id 0 sets bit 0x1 and returns true to mark the binding out of
    * date; other field ids are ignored and return false.
    */
   private boolean onChangeViewModelOfferLiveData(androidx.lifecycle.LiveData<app.data.Resource<com.meldaza.app.data.models.Offer>> ViewModelOfferLiveData, int fieldId) {
      switch (fieldId) {
         case 0: {
            synchronized (this) {
               mDirtyFlags |= 0x1L;
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
       // Variable id 2 is the fragment and 5 the view model; any other id returns false so callers
       // can tell the layout has no such variable.
       if (2 == variableId) {
          setFragment((com.meldaza.app.ui.offers.OfferDetailsFragment) variable);
      }
      else if (5 == variableId) {
          setViewModel((app.offers.OfferDetailsViewModel) variable);
      }
      else {
          variableSet = false;
          }
      return variableSet;
   }

   @Override
   public void setFragment(@Nullable com.meldaza.app.ui.offers.OfferDetailsFragment Fragment) {
      this.mFragment = Fragment;
   }
   @Override
   public void setViewModel(@Nullable app.offers.OfferDetailsViewModel ViewModel) {
      // Bit 0x4 falls inside the 0xd mask, so a new view model makes the next bind re-read its
      // LiveData and register it again.
      this.mViewModel = ViewModel;
      synchronized (this) {
         mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Taking and zeroing the flags under the lock means a change arriving during the bind
         // sets fresh bits for a later pass instead of being lost.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      java.lang.String viewModelOfferLiveDataDataDataImageUrl = null;
      androidx.lifecycle.LiveData<app.data.Resource<com.meldaza.app.data.models.Offer>> ViewModelOfferLiveData = null;
      com.meldaza.app.data.models.Offer viewModelOfferLiveDataValueDataData = null;
      app.data.Resource<com.meldaza.app.data.models.Offer> ViewModelOfferLiveDataValue = null;
      app.offers.OfferDetailsViewModel ViewModel = mViewModel;
      java.lang.String viewModelOfferLiveDataDataDataTitle = null;
      java.lang.String viewModelOfferLiveDataDataDataBody = null;

      if ((dirtyFlags & 0xdL) != 0) {


         if (ViewModel != null) {
            // read ViewModel.offerLiveData
            ViewModelOfferLiveData = ViewModel.offerLiveData;
            // A view model whose offerLiveData is still null throws
            // UninitializedPropertyAccessException here instead of binding empty values.
            if (ViewModelOfferLiveData == null) {
               // the view model's offerLiveData has not been initialized yet
               Intrinsics.throwUninitializedPropertyAccessException("offerLiveData");
               throw null;
            }
         }
         // Registering field 0 with the current LiveData routes its later changes to onFieldChange
         // case 0.
         updateLiveDataRegistration(0, ViewModelOfferLiveData);


         if (ViewModelOfferLiveData != null) {
            // read ViewModel.offerLiveData.getValue()
            ViewModelOfferLiveDataValue = ViewModelOfferLiveData.getValue();
         }


         // Each link of the chain is read only when the previous one is non-null, so a missing
         // value or missing data leaves image URL, title and body all null.
         if (ViewModelOfferLiveDataValue != null) {
            // read ViewModel.offerLiveData.getValue().getData()
            viewModelOfferLiveDataValueDataData = ViewModelOfferLiveDataValue.getData();
         }


         if (viewModelOfferLiveDataValueDataData != null) {
            // read ViewModel.offerLiveData.getValue().getData().getBody()
            viewModelOfferLiveDataDataDataBody = viewModelOfferLiveDataValueDataData.getBody();
            // read ViewModel.offerLiveData.getValue().getData().getTitle()
            viewModelOfferLiveDataDataDataTitle = viewModelOfferLiveDataValueDataData.getTitle();
            // read ViewModel.offerLiveData.getValue().getData().getImageUrl()
            viewModelOfferLiveDataDataDataImageUrl = viewModelOfferLiveDataValueDataData.getImageUrl();
         }
      }
      if ((dirtyFlags & 0xdL) != 0) {
         // Null values are passed on unchanged, so with no offer data the text views receive null
         // text and loadImage a null URL.
         AppUtilsKt.loadImage(this.offerImage, viewModelOfferLiveDataDataDataImageUrl);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTitle, viewModelOfferLiveDataDataDataTitle);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerBody, viewModelOfferLiveDataDataDataBody);
      }
   }
}
