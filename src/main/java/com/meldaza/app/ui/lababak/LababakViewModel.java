/*
 * Holds the state of a multi-step booking screen: car policies, the chosen policy, comments, step
 * number, winch flag, date, time slot and map location, each as observable data. The constructor
 * wires a booking repository to the remote booking service. It also builds the list of bookable
 * days: two weeks starting tomorrow, without Fridays and Saturdays. The last of those days becomes
 * the default selected date.
 */
package com.meldaza.app.ui.lababak;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.meldaza.app.data.models.CarInsurancePolicy;
import com.meldaza.app.data.models.responses.AppointmentLocationAvailability;
import com.meldaza.app.data.models.responses.AppointmentTimeSlots;

import app.di.ServiceLocator;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.data.repositories.BookingRepository;

import app.data.Resource;

import app.data.sources.BookingRemoteDataSource;

public final class LababakViewModel extends ViewModel {
  /**
   * The three LiveData fields are not set in the constructor, so they stay null until something
   * assigns them.
   */
  public LiveData<Resource<AppointmentTimeSlots>> timeSlotsLiveData;
  public LiveData<Resource<Object>> bookingResult;
  public LiveData<Resource<AppointmentLocationAvailability>> appointmentAvailabilityLiveData;
  public final BookingRepository repository;
  @NonNull public final MutableLiveData<List<CarInsurancePolicy>> carPolicies;
  @NonNull public final MutableLiveData<CarInsurancePolicy> selectedPolicy;
  @NonNull public final MutableLiveData<String> commentsData;
  /**
   * The step counter starts at 1, not 0.
   */
  @NonNull public final MutableLiveData<Integer> stepNumber;
  @NonNull public final MutableLiveData<Boolean> winchRequired;
  @NonNull public final MutableLiveData<LocalDate> selectedDate;
  @NonNull public final MutableLiveData<AppointmentTimeSlots.TimeSlot> selectedTimeSlot;
  @NonNull public final MutableLiveData<LatLng> location;
  @NonNull public final ArrayList<Calendar> workingDays;

  public LababakViewModel() {
    repository = new BookingRepository(new BookingRemoteDataSource(ServiceLocator.bookingService));
    carPolicies = new MutableLiveData<>();
    selectedPolicy = new MutableLiveData<>();
    commentsData = new MutableLiveData<>();
    stepNumber = new MutableLiveData<>(1);
    winchRequired = new MutableLiveData<>();
    selectedDate = new MutableLiveData<>();
    selectedTimeSlot = new MutableLiveData<>();
    // Seeds the map location so observers get a position before any user choice.
    location = new MutableLiveData<>(new LatLng(31.953900, 35.910600));
    workingDays = new ArrayList<>();

    Calendar calendar = Calendar.getInstance();

    // Start from tomorrow.
    calendar.add(Calendar.DAY_OF_MONTH, 1);

    // Collect the next 14 days, skipping Fridays and Saturdays.
    for (int i = 0; i < 14; i++) {
      // Fourteen consecutive days always hold exactly two Fridays and two Saturdays, so the list
      // always ends with 12 entries and is never empty.
      if (
          calendar.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY &&
              calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY
      ) workingDays.add((Calendar) calendar.clone());

      calendar.add(Calendar.DAY_OF_MONTH, 1);
    }

    // Date to Instant to the device zone gives a LocalDate. Example: on a Monday the last day
    // checked is Monday two weeks on, which is kept; on a Friday that day is a Friday, so the
    // Thursday before is chosen.
    selectedDate.setValue(workingDays.get(workingDays.size() - 1).getTime()
        .toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
  }
}
