/*
 * Backs a change-password form: two LiveData fields hold the old and new password as typed, an
 * AccountRepository built over the ServiceLocator's apiService carries the request, and
 * changePasswordLiveData holds that request's result once it is set.
 */
package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.Resource;
import app.data.repositories.AccountRepository;
import app.data.sources.AccountRemoteDataSource;
import app.di.ServiceLocator;

/**
 * The change-password form and its request. changePasswordLiveData is null until the form is
 * submitted.
 */
public final class ChangePasswordViewModel extends ViewModel {

    public final MutableLiveData<String> oldPasswordData = new MutableLiveData<>();
    public final MutableLiveData<String> newPasswordData = new MutableLiveData<>();

    public final AccountRepository repository = new AccountRepository(new AccountRemoteDataSource(ServiceLocator.apiService));
    public LiveData<Resource<Void>> changePasswordLiveData;
}
