/*
 * Exposes each account operation of AccountRemoteDataSource (login, registration, logout, session,
 * user details, password and OTP calls) as a LiveData of Resource that callers observe. Every
 * method follows one path: the request goes into a block passed to resultLiveData, which calls the
 * matching remote method, and the result is piped through distinctUntilChanged. No state is kept
 * between calls, and each call returns a new LiveData.
 */
package app.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

import app.data.Resource
import app.data.resultLiveData

import app.data.sources.AccountRemoteDataSource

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

/**
 * The remote source passed in is the only dependency; the repository adds no caching or stored
 * state of its own.
 */
class AccountRepository(private val remoteSource: AccountRemoteDataSource) {

    /**
     * distinctUntilChanged passes the first value and then drops any value equal, by equals, to
     * the one before it, so observers are not notified twice for the same Resource.
     */
    fun changePassword(changePasswordRequest: ChangePasswordRequest): LiveData<Resource<Void>> {
        return resultLiveData { remoteSource.changePassword(changePasswordRequest) }
            .distinctUntilChanged()
    }

    fun getSession(sessionRequest: SessionRequest): LiveData<Resource<SessionDetails>> {
        return resultLiveData { remoteSource.getSession(sessionRequest) }.distinctUntilChanged()
    }

    /**
     * Unlike every other method, this one passes no argument to its remote call.
     */
    fun getUserDetails(): LiveData<Resource<UserDetails>> {
        return resultLiveData { remoteSource.getUserDetails() }
            .distinctUntilChanged()
    }

    /**
     * Login, register, verifyOTP and updateUserDetails all produce Resource<UserDetails>.
     */
    fun login(loginRequest: LoginRequest): LiveData<Resource<UserDetails>> {
        return resultLiveData { remoteSource.login(loginRequest) }
            .distinctUntilChanged()
    }

    /**
     * Resource<Void> has no usable payload, so observers can act only on the Resource wrapper
     * itself.
     */
    fun logout(logoutRequest: LogoutRequest): LiveData<Resource<Void>> {
        return resultLiveData { remoteSource.logout(logoutRequest) }
            .distinctUntilChanged()
    }

    fun register(registerRequest: RegisterRequest): LiveData<Resource<UserDetails>> {
        return resultLiveData { remoteSource.register(registerRequest) }
            .distinctUntilChanged()
    }

    /**
     * This and submitForgotPasswordRequest are typed Resource<Any>, so observers get no specific
     * payload type and must cast any data they read.
     */
    fun resetPassword(resetPasswordRequest: ResetPasswordRequest): LiveData<Resource<Any>> {
        return resultLiveData { remoteSource.resetPassword(resetPasswordRequest) }
            .distinctUntilChanged()
    }

    fun sendOTP(sendOTPRequest: SendOTPRequest): LiveData<Resource<Void>> {
        return resultLiveData { remoteSource.sendOTP(sendOTPRequest) }
            .distinctUntilChanged()
    }

    fun submitForgotPasswordRequest(forgotPasswordRequest: ForgotPasswordRequest): LiveData<Resource<Any>> {
        return resultLiveData { remoteSource.submitForgotPasswordRequest(forgotPasswordRequest) }
            .distinctUntilChanged()
    }

    fun updateUserDetails(updateUserDetailsRequest: UpdateUserDetailsRequest): LiveData<Resource<UserDetails>> {
        return resultLiveData { remoteSource.updateUserDetails(updateUserDetailsRequest) }
            .distinctUntilChanged()
    }

    fun verifyOTP(verifyOTPRequest: VerifyOTPRequest): LiveData<Resource<UserDetails>> {
        return resultLiveData { remoteSource.verifyOTP(verifyOTPRequest) }
            .distinctUntilChanged()
    }
}
