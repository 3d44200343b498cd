/*
 * Shows an Offer on a card, putting its title in a TextView and loading its image URL into an
 * ImageView, and turns a tap on the card into navigation to the offer's details. Each setter
 * stores its value, sets a dirty bit and asks for a rebind. executeBindings later takes the bits
 * and clears them under the lock, then updates only the views whose inputs changed. Taps reach
 * _internalCallbackOnClick through one CallbackListener, which reads the offer and fragment as
 * they are at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.FragmentKt;

import app.callback.CallbackListener;
import app.navigation.OfferDetailsAction;

import com.meldaza.app.ui.profile.ProfileFragment.OfferFragment;

public class OfferCardBindingImpl extends OfferCardBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public OfferCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the 4 bound views into an array, with index 0 as the
        // root. The private constructor then casts each entry by its position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfferCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag left on each view while it was mapped. setRootTag then tags the root with
        // this binding, so bind can find the binding again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new app.callback.CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough for a full pass. It matches the 0x5 mask that refreshes
                // title and image and also the 0x4 mask that attaches the click listener.
                mDirtyFlags = 0x4L;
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
    // variable ids: 3 = offer, 2 = fragment
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 or 2 leaves all state unchanged and returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setOffer((com.meldaza.app.data.models.Offer) variable);
        }
        else if (2 == variableId) {
            setFragment((OfferFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.meldaza.app.data.models.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // notifyPropertyChanged(3) tells observers of the offer property about the change.
        // requestRebind schedules executeBindings for later instead of running it now.
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable OfferFragment Fragment) {
        // The fragment is used only on tap, when mFragment is read. Bit 0x2 matches neither the
        // 0x5 mask nor the 0x4 mask, so setting it refreshes no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, since the local field count is 0, so no field change
        // ever needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step. A setter that runs during this
            // pass sets a new bit, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerTitle = null;
        java.lang.String offerImageUrl = null;
        com.meldaza.app.data.models.Offer offer = mOffer;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null offer leaves both values null. The title is then cleared and loadImage
            // receives a null URL.
            if (offer != null) {
                // read offer.title
                offerTitle = offer.getTitle();
                // read offer.imageUrl
                offerImageUrl = offer.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, offerTitle);
            // Example: after setOffer alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero, text
            // and image refresh; since 0x1 & 0x4 is zero, the listener is not set again.
            app.ui.AppUtilsKt.loadImage(this.mboundView2, offerImageUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback30);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // offer
        com.meldaza.app.data.models.Offer offer = mOffer;
        // fragment
        OfferFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // offer.getId()
        long offerId = 0L;
        // offer != null
        boolean offerJavaLangObjectNull = false;



        offerJavaLangObjectNull = (offer) != (null);
        fragmentJavaLangObjectNull = (fragment) != (null);
        // A tap before both fragment and offer are set does nothing. Otherwise the offer id goes
        // into an OfferDetailsAction, which the fragment's NavController navigates to.
        if (fragmentJavaLangObjectNull) {


            if (offerJavaLangObjectNull) {
                offerId = offer.getId();

                OfferDetailsAction action = new OfferDetailsAction(offerId);
                FragmentKt.findNavController(fragment).navigate(action);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
