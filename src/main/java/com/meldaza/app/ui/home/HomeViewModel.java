/*
 * Backs the home screen by building booking, content and policy repositories over remote sources
 * taken from ServiceLocator. It also holds LiveData for the announcement, the policies, the
 * appointment and the appointment cancellation. The constructor creates only the repositories and
 * the two plain MutableLiveData holders. The Resource-wrapped LiveData fields stay null until
 * something assigns them, and getAnnouncementLiveData throws if it is read before
 * announcementLiveData is set.
 */
package com.meldaza.app.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.meldaza.app.data.models.Announcement;
import com.meldaza.app.data.models.AppointmentDetails;
import com.meldaza.app.data.models.responses.PoliciesResponse;

import app.di.ServiceLocator;
import app.data.Resource;
import app.data.repositories.BookingRepository;
import app.data.repositories.ContentRepository;
import app.data.repositories.PolicyRepository;
import app.data.sources.BookingRemoteDataSource;
import app.data.sources.ContentRemoteDataSource;
import app.data.sources.PolicyRemoteSource;

public final class HomeViewModel extends ViewModel {
    public LiveData<Resource<Announcement>> announcementLiveData;
    public final BookingRepository appointmentRepository;
    public MutableLiveData<AppointmentDetails> appointmentData;
    public LiveData<Resource<AppointmentDetails>> appointmentLiveData;
    public LiveData<Resource<Object>> cancelAppointmentLiveData;
    public final ContentRepository announcementRepository;
    public final PolicyRepository policiesRepository;
    public LiveData<Resource<PoliciesResponse>> policiesLiveData;
    public MutableLiveData<PoliciesResponse> policiesData;

    public HomeViewModel() {
        // ServiceLocator's static services are read once here, so replacing them later does not
        // change the repositories of an existing view model.
        this.announcementRepository = new ContentRepository(new ContentRemoteDataSource(ServiceLocator.contentService));
        this.policiesRepository = new PolicyRepository(new PolicyRemoteSource(ServiceLocator.policyApi));
        this.appointmentRepository = new BookingRepository(new BookingRemoteDataSource(ServiceLocator.bookingService));
        this.policiesData = new MutableLiveData<>();
        this.appointmentData = new MutableLiveData<>();
    }

    public final LiveData<Resource<Announcement>> getAnnouncementLiveData() {
        LiveData<Resource<Announcement>> liveData = this.announcementLiveData;
        if (liveData != null) {
            return liveData;
        }
        // This call always throws; the throw below is never reached and only gives the method an
        // ending that needs no return value.
        Intrinsics.throwUninitializedPropertyAccessException("announcementLiveData");
        throw null;
    }
}
