/*
 * Keeps the session request across configuration changes. The repository is built once per view
 * model from ServiceLocator.apiService. The splash assigns sessionLiveData when it starts the
 * request, so observers must attach to that assigned value.
 */
package splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.Resource;
import app.data.repositories.AccountRepository;
import app.data.sources.AccountRemoteDataSource;
import app.di.ServiceLocator;

import com.meldaza.app.data.models.SessionDetails;

/**
 * Holds the device session request of the splash screen. sessionLiveData is null until the
 * splash asks for a session.
 */
public final class SplashViewModel extends ViewModel {

    public final AccountRepository repository = new AccountRepository(new AccountRemoteDataSource(ServiceLocator.apiService));
    public LiveData<Resource<SessionDetails>> sessionLiveData;
}
