package app.forgotpassword;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.Resource;
import app.data.repositories.AccountRepository;
import app.data.sources.AccountRemoteDataSource;
import app.di.ServiceLocator;

import com.meldaza.app.data.models.UserDetails;

/**
 * Holds the login form (e-mail and password) and the login result.
 * loginLiveData starts null and cannot be observed until assigned.
 */
public final class AccountViewModel extends ViewModel {


    public final MutableLiveData<String> password = new MutableLiveData<>();
    public final MutableLiveData<String> email = new MutableLiveData<>();


    public final AccountRepository repository = new AccountRepository(new AccountRemoteDataSource(ServiceLocator.apiService));
    public LiveData<Resource<UserDetails>> loginLiveData;


    public AccountViewModel() {
    }


}
