/*
 * Exposes the account operations of ApiService, from login, registration and sessions to password
 * changes and OTP checks, as suspend calls that return Resource values. Each method hands its
 * request straight to the matching ApiService call inside getResult. A failed reply or a thrown
 * exception therefore comes back as an error Resource instead of escaping, while coroutine
 * cancellation still propagates to the caller.
 */
package app.data.sources

import app.data.Resource
import app.data.api.ApiService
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

class AccountRemoteDataSource(private val service: ApiService) : BaseRemoteDataSource() {

    /**
     * A Void result only signals success: the Resource carries no usable body for this call, the
     * same as for logout and sendOTP.
     */
    suspend fun changePassword(request: ChangePasswordRequest): Resource<Void> = getResult {
        service.changePassword(request)
    }

    suspend fun getSession(request: SessionRequest): Resource<SessionDetails> =
        getResult { service.getSession(request) }

    suspend fun getUserDetails(): Resource<UserDetails> = getResult { service.getUserDetails() }

    suspend fun login(request: LoginRequest): Resource<UserDetails> =
        getResult { service.login(request) }

    suspend fun logout(request: LogoutRequest): Resource<Void> = getResult {
        service.logout(request)
    }

    suspend fun register(request: RegisterRequest): Resource<UserDetails> =
        getResult { service.register(request) }

    /**
     * Typed as Any, so the success body is not tied to a specific model; the forgot-password
     * submission below works the same way.
     */
    suspend fun resetPassword(request: ResetPasswordRequest): Resource<Any> =
        getResult { service.resetPassword(request) }

    suspend fun sendOTP(request: SendOTPRequest): Resource<Void> = getResult {
        service.sendOTP(request)
    }

    suspend fun submitForgotPasswordRequest(request: ForgotPasswordRequest): Resource<Any> =
        getResult { service.submitForgotPasswordRequest(request) }

    suspend fun updateUserDetails(request: UpdateUserDetailsRequest): Resource<UserDetails> =
        getResult { service.updateUserDetails(request) }

    suspend fun verifyOTP(request: VerifyOTPRequest): Resource<UserDetails> =
        getResult { service.verifyOTP(request) }
}
