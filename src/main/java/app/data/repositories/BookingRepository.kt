/*
 * Exposes booking operations (fetching the appointment, time slots and location availability,
 * creating and cancelling) as LiveData; each one wraps a single remote call in resultLiveData and
 * filters repeats with distinctUntilChanged.
 */
package app.data.repositories

import androidx.lifecycle.distinctUntilChanged
import app.data.resultLiveData
import app.data.sources.BookingRemoteDataSource
import com.meldaza.app.data.models.requests.CreateAppointmentRequest

class BookingRepository(
    private val remoteSource: BookingRemoteDataSource
) {
    fun getAppointment() = resultLiveData(
        apiCall = { remoteSource.getAppointment() }
    ).distinctUntilChanged()

    /**
     * The date string goes to the remote source as is; no parsing or validation happens here.
     */
    fun getTimeSlots(date: String) = resultLiveData(
        apiCall = { remoteSource.getTimeSlots(date) }
    ).distinctUntilChanged()

    fun checkBookingLocationAvailability(latLng: String) = resultLiveData(
        apiCall = { remoteSource.checkBookingLocationAvailability(latLng) }
    ).distinctUntilChanged()

    fun createAppointment(createAppointmentRequest: CreateAppointmentRequest) = resultLiveData(
        apiCall = { remoteSource.createAppointment(createAppointmentRequest) }
    ).distinctUntilChanged()

    fun cancelAppointment() = resultLiveData(
        apiCall = { remoteSource.cancelAppointment() }
    ).distinctUntilChanged()
}
