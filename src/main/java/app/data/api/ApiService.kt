/*
 * Declares the Retrofit endpoints for the session, the user's profile and password, sign-in,
 * sign-up and one-time-password checks. Each is a suspend function that returns the raw Response,
 * so callers can read the status code and error body themselves. Paths are relative to the base
 * URL of the Retrofit instance that creates this service.
 */
package app.data.api

import com.meldaza.app.data.models.SessionDetails
import com.meldaza.app.data.models.UserDetails
import com.meldaza.app.data.models.requests.ChangePasswordRequest
import com.meldaza.app.data.models.requests.ForgotPasswordRequest
import com.meldaza.app.data.models.requests.LoginRequest
import com.meldaza.app.data.models.requests.LogoutRequest
import com.meldaza.app.data.models.requests.RegisterRequest
import com.meldaza.app.data.models.requests.ResetPasswordRequest
import com.meldaza.app.data.models.requests.SendOTPRequest
import com.meldaza.app.data.models.requests.SessionRequest
import com.meldaza.app.data.models.requests.UpdateUserDetailsRequest
import com.meldaza.app.data.models.requests.VerifyOTPRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Session and account calls. Calls about the signed-in user carry no user argument: the auth
 * token header added by ServiceLocator names the user.
 */
interface ApiService {

    /**
     * Carries the device id that FragmentCallbacks derives from the Android id, or from its
     * fallback.
     */
    @POST("session")
    suspend fun getSession(@Body request: SessionRequest): Response<SessionDetails>

    @GET("user")
    suspend fun getUserDetails(): Response<UserDetails>

    @PUT("user")
    suspend fun updateUserDetails(@Body request: UpdateUserDetailsRequest): Response<UserDetails>

    @POST("user/password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<Void>

    /**
     * login, register and verifyOTP return UserDetails, while changePassword, logout and sendOTP
     * return Response<Void>, so only their status carries meaning.
     */
    @POST("users/login")
    suspend fun login(@Body request: LoginRequest): Response<UserDetails>

    @POST("users/logout")
    suspend fun logout(@Body request: LogoutRequest): Response<Void>

    @POST("users/register")
    suspend fun register(@Body request: RegisterRequest): Response<UserDetails>

    @POST("otp/send")
    suspend fun sendOTP(@Body request: SendOTPRequest): Response<Void>

    @POST("otp/verify")
    suspend fun verifyOTP(@Body request: VerifyOTPRequest): Response<UserDetails>

    /**
     * Response<Any> leaves the body's shape unfixed; Gson maps whatever arrives into generic maps
     * and lists.
     */
    @POST("password/forgot")
    suspend fun submitForgotPasswordRequest(@Body request: ForgotPasswordRequest): Response<Any>

    @POST("password/reset")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<Any>
}
