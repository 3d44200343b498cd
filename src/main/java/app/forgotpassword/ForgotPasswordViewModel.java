package app.forgotpassword;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.Resource;
import app.data.repositories.AccountRepository;
import app.data.sources.AccountRemoteDataSource;
import app.di.ServiceLocator;

/**
 * This is the ViewModel for the ForgotPasswordFragment.
 * It connects the UI to the AccountRepository.
 */
public final class ForgotPasswordViewModel extends ViewModel {

    public final AccountRepository repository;
    public final MutableLiveData<String> emailInput;
    public final MutableLiveData<String> codeInput;
    public final MutableLiveData<String> newPasswordInput;

    /**
     * The default ViewModelProvider factory needs this public no-argument constructor, so the
     * repository is built here from ServiceLocator.apiService.
     */
    public ForgotPasswordViewModel() {
        this.repository = new AccountRepository(new AccountRemoteDataSource(ServiceLocator.apiService));
        // The inputs start with no value, so getValue returns null until the UI sets them.
        emailInput = new MutableLiveData<>();
        codeInput = new MutableLiveData<>();
        newPasswordInput = new MutableLiveData<>();
    }

    // --- UI State ---
    // The result of the submit request.
    public LiveData<Resource<Object>> forgotPasswordLiveData;
    // The result of the reset request.
    public LiveData<Resource<Object>> resetPasswordLiveData;
}
