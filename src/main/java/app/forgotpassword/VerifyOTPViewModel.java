/*
 * Keeps the one-time-code screen's repository and its two result streams across configuration
 * changes, since a ViewModel outlives its fragment's view.
 */
package app.forgotpassword;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.Resource;
import app.data.repositories.AccountRepository;
import app.data.sources.AccountRemoteDataSource;
import app.di.ServiceLocator;

import com.meldaza.app.data.models.UserDetails;

/**
 * Holds the OTP results: sendOTPLiveData for sending the code, verifyOTPLiveData for verifying it.
 * Both are null until assigned.
 */
public final class VerifyOTPViewModel extends ViewModel {



    /**
     * Built when the view model is, from the ServiceLocator.apiService value at that moment.
     */
    public final AccountRepository repository = new AccountRepository(new AccountRemoteDataSource(ServiceLocator.apiService));
    public LiveData<Resource<Void>> sendOTPLiveData;
    public LiveData<Resource<UserDetails>> verifyOTPLiveData;

    public VerifyOTPViewModel() {
    }
}
