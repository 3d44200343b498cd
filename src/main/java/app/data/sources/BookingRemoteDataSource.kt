/*
 * Forwards each booking operation to BookingService, one method per endpoint, running the call
 * inside the inherited getResult block so callers get a Resource instead of the raw response. The
 * only state is the injected service, and arguments pass through unchanged.
 */
package app.data.sources

import app.data.Resource
import app.data.api.BookingService
import com.meldaza.app.data.models.AppointmentDetails
import com.meldaza.app.data.models.requests.CreateAppointmentRequest
import com.meldaza.app.data.models.responses.AppointmentLocationAvailability
import com.meldaza.app.data.models.responses.AppointmentTimeSlots

class BookingRemoteDataSource(
    private val service: BookingService,
) : BaseRemoteDataSource() {
    suspend fun checkBookingLocationAvailability(location: String): Resource<AppointmentLocationAvailability> =
        getResult {
            service.checkBookingLocationAvailability(location)
        }

    suspend fun getTimeSlots(date: String): Resource<AppointmentTimeSlots> =
        getResult {
            service.getTimeSlots(date)
        }

    /**
     * No return type is declared here, so it is inferred from getResult and what
     * service.createAppointment returns.
     */
    suspend fun createAppointment(data: CreateAppointmentRequest) =
        getResult {
            service.createAppointment(data)
        }

    /**
     * Takes no argument, so the service call carries no appointment identifier from this side.
     */
    suspend fun cancelAppointment() = getResult { service.cancelAppointment() }

    suspend fun getAppointment(): Resource<AppointmentDetails> =
        getResult {
            service.getAppointment()
        }
}
