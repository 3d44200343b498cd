/*
 * Gives code a typed handle on the offer card layout: its two variable fields, getters that return
 * them, and static inflate and bind factories for R.layout.fragment_offer_card. The factories that
 * take no component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or bind with the card layout id. OfferCardBindingImpl
 * stores the variables, marks them dirty and requests rebinds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.meldaza.app.data.models.Offer;
import com.meldaza.app.ui.profile.ProfileFragment.OfferFragment;

/**
 * Binding for R.layout.fragment_offer_card with two variables: the Offer to show and the
 * OfferFragment that handles card clicks. Subclasses supply the setters.
 */
public abstract class OfferCardBinding extends ViewDataBinding {
  /**
   * The subclass reads this field twice: in executeBindings for the title and image URL, and when
   * the card is clicked for the offer id.
   */
  @Bindable
  public Offer mOffer;

  @Bindable
  public OfferFragment mFragment;

  /**
   * No view fields are declared here; the subclass keeps the card's views in private fields.
   */
  public OfferCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  public abstract void setFragment(@Nullable OfferFragment fragment);

  @Nullable
  public OfferFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferCardBinding>inflateInternal(inflater, R.layout.fragment_offer_card, root, attachToRoot, component);
  }

  @NonNull
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card comes back detached, with a null root and attachToRoot false, so the caller must
    // attach it.
    return ViewDataBinding.<OfferCardBinding>inflateInternal(inflater, R.layout.fragment_offer_card, null, false, component);
  }

  public static OfferCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_offer_card, the layout id
    // passed here.
    return (OfferCardBinding)bind(component, view, R.layout.fragment_offer_card);
  }
}
