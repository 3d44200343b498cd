/*
 * Declares the binding type for a home tab layout, holding its background image view and title
 * label; it declares no variables. The static inflate overloads build the view tree from the
 * tab_home layout and return the binding, while bind wraps a view already inflated from that
 * layout; the forms without a component pass the default one on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TabHomeBinding extends ViewDataBinding {

   // views
   @NonNull
   public final android.widget.ImageView backgroundImage;
   @NonNull
   public final android.widget.TextView titleLabel;

   /**
    * _localFieldCount is supplied by the subclass; the two views arrive already resolved.
    */
   public TabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.ImageView backgroundImage
         , android.widget.TextView titleLabel
   ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.backgroundImage = backgroundImage;
      this.titleLabel = titleLabel;
   }

   @NonNull
   public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static TabHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<TabHomeBinding>inflateInternal(inflater, com.meldaza.app.R.layout.tab_home, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent and attachToRoot false, so the caller adds the returned root view itself.
      return ViewDataBinding.<TabHomeBinding>inflateInternal(inflater, com.meldaza.app.R.layout.tab_home, null, false, component);
   }

   public static TabHomeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static TabHomeBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id decides which binding is built, so the cast holds only for views from
      // tab_home.
      return (TabHomeBinding)bind(component, view, com.meldaza.app.R.layout.tab_home);
   }
}
