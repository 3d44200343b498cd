/*
 * Retrofit endpoints for reading, pricing slots for, checking, creating and cancelling the user's
 * car-service appointment. The date and location are sent as plain query strings in the formats
 * noted on their methods.
 */
package app.data.api

import com.meldaza.app.data.models.AppointmentDetails
import com.meldaza.app.data.models.requests.CreateAppointmentRequest
import com.meldaza.app.data.models.responses.AppointmentLocationAvailability
import com.meldaza.app.data.models.responses.AppointmentTimeSlots
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The signed-in user's car-service appointment. A user has at most one current appointment, so
 * getting and cancelling it take no id.
 */
interface BookingService {

    @GET("appointments/current")
    suspend fun getAppointment(): Response<AppointmentDetails>

    /** date is "yyyy-MM-dd". */
    @GET("appointments/slots")
    suspend fun getTimeSlots(@Query("date") date: String): Response<AppointmentTimeSlots>

    /** location is "latitude,longitude". */
    @GET("appointments/availability")
    suspend fun checkBookingLocationAvailability(@Query("location") location: String): Response<AppointmentLocationAvailability>

    /**
     * Response<Any> leaves the body's shape open, so the status is what tells a caller whether the
     * booking went through.
     */
    @POST("appointments")
    suspend fun createAppointment(@Body request: CreateAppointmentRequest): Response<Any>

    /**
     * Removes the same appointment that getAppointment returns, since both address
     * appointments/current.
     */
    @DELETE("appointments/current")
    suspend fun cancelAppointment(): Response<Any>
}
