/*
 * Exposes the views of the list_item_car_appointment layout as final fields, together with the
 * AppointmentDetails the row displays. Instances come from the static inflate and bind methods.
 * The short overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. Setting the appointment is left to a
 * concrete subclass, while getAppointment simply reads mAppointment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;
import com.meldaza.app.data.models.AppointmentDetails;

public abstract class CarAppointmentItemBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Stays null until an appointment is set; getAppointment returns whatever is held here.
   */
  @Bindable
  public AppointmentDetails mAppointment;

  /**
   * Called by a subclass with views it has already found in the inflated hierarchy; the three
   * leading arguments go unchanged to ViewDataBinding.
   */
  public CarAppointmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextView dateLabel, LinearLayout detailsLayout, View indicator,
      TextView timeLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.dateLabel = dateLabel;
    this.detailsLayout = detailsLayout;
    this.indicator = indicator;
    this.timeLabel = timeLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * Abstract, so the concrete subclass decides how a new appointment reaches the row's views.
   */
  public abstract void setAppointment(@Nullable AppointmentDetails appointment);

  @Nullable
  public AppointmentDetails getAppointment() {
    return mAppointment;
  }

  @NonNull
  public static CarAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new view is not added to it.
    return ViewDataBinding.<CarAppointmentItemBinding>inflateInternal(inflater, R.layout.list_item_car_appointment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root view is left detached.
    return ViewDataBinding.<CarAppointmentItemBinding>inflateInternal(inflater, R.layout.list_item_car_appointment, null, false, component);
  }

  public static CarAppointmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarAppointmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast relies on the view belonging to this
    // layout.
    return (CarAppointmentItemBinding)bind(component, view, R.layout.list_item_car_appointment);
  }
}
