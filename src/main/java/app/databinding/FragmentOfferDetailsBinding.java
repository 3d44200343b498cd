/*
 * Declares the offer details screen's binding type: a toolbar view plus two nullable variables, a
 * fragment and a view model, which concrete subclasses push into the layout through the abstract
 * setters. The static inflate overloads build the view tree from the offer details layout and
 * return its binding, while bind wraps a view already inflated from that layout. The short
 * overloads pass the default binding component on to the deprecated ones that take a component
 * explicitly.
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

public abstract class FragmentOfferDetailsBinding extends ViewDataBinding {

   // views
   @NonNull
   public final androidx.appcompat.widget.Toolbar toolbar;
   // variables
   @androidx.annotation.Nullable
   @Bindable
   public com.meldaza.app.ui.offers.OfferDetailsFragment mFragment;
   @androidx.annotation.Nullable
   @Bindable
   public app.offers.OfferDetailsViewModel mViewModel;

   /**
    * _localFieldCount tells the base class how many observable fields the subclass will watch; the
    * toolbar arrives already resolved by the subclass.
    */
   public FragmentOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.appcompat.widget.Toolbar toolbar
   ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.toolbar = toolbar;
   }

   public abstract void setFragment(@Nullable com.meldaza.app.ui.offers.OfferDetailsFragment Fragment);

   public abstract void setViewModel(@Nullable app.offers.OfferDetailsViewModel ViewModel);

   @androidx.annotation.Nullable
   public com.meldaza.app.ui.offers.OfferDetailsFragment getFragment() {
      return mFragment;
   }

   @androidx.annotation.Nullable
   public app.offers.OfferDetailsViewModel getViewModel() {
      return mViewModel;
   }

   @NonNull
   public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, com.meldaza.app.R.layout.fragment_offer_details, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and attachToRoot false, so the caller must add the returned root
      // view itself.
      return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, com.meldaza.app.R.layout.fragment_offer_details, null, false, component);
   }

   public static FragmentOfferDetailsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id decides which binding is built for the view, so the cast holds only for
      // views inflated from the offer details layout.
      return (FragmentOfferDetailsBinding)bind(component, view, com.meldaza.app.R.layout.fragment_offer_details);
   }
}
