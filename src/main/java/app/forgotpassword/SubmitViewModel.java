package app.forgotpassword;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.Resource;
import app.data.repositories.AccountRepository;
import app.data.sources.AccountRemoteDataSource;
import app.di.ServiceLocator;

import com.meldaza.app.data.models.UserDetails;

/**
 * Holds submit results: voidResult for calls with no body, and userDetails. Both are null until
 * assigned.
 */
public final class SubmitViewModel extends ViewModel {



    public final AccountRepository authRepository = new AccountRepository(new AccountRemoteDataSource(ServiceLocator.apiService));
    public LiveData<Resource<Void>> voidResult;
    public LiveData<Resource<UserDetails>> userDetails;

    public SubmitViewModel() {
    }
}
