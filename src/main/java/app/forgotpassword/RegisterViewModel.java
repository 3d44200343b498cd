/*
 * Holds the state of a registration form: one MutableLiveData per profile field that a screen
 * fills in, plus the repositories it calls to load nationalities and to register. The two result
 * fields are plain LiveData references that a screen assigns from repository calls; nothing in
 * this class fills them.
 */
package app.forgotpassword;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.Resource;
import app.data.repositories.AccountRepository;
import app.data.repositories.LookupsRepository;
import app.data.sources.AccountRemoteDataSource;
import app.data.sources.LookupsRemoteDataSource;
import app.di.ServiceLocator;

import com.meldaza.app.data.models.Nationality;
import com.meldaza.app.data.models.UserDetails;

import java.util.List;

/**
 * Editable profile fields plus account and lookups repositories. Each instance builds its own
 * repositories from ServiceLocator services.
 */
public final class RegisterViewModel extends ViewModel {


    /**
     * ServiceLocator.apiService is read once, when the view model is constructed, so a later
     * change to it is not seen by this instance.
     */
    public final AccountRepository repository = new AccountRepository(new AccountRemoteDataSource(ServiceLocator.apiService));

    public final LookupsRepository lookupsRepository = new LookupsRepository(new LookupsRemoteDataSource(ServiceLocator.lookupsService));

    /**
     * Both start null and cannot be observed until assigned.
     */
    public LiveData<Resource<List<Nationality>>> nationalitiesLiveData;
    public LiveData<Resource<UserDetails>> registerLiveData;

    /**
     * Every field starts with no value, so getValue() returns null until something sets it.
     */
    public final MutableLiveData<String> firstName = new MutableLiveData<>();
    public final MutableLiveData<String> lastName = new MutableLiveData<>();
    /**
     * Holds the chosen Nationality object itself, not its name or id.
     */
    public final MutableLiveData<Nationality> selectedNationality = new MutableLiveData<>();
    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> address = new MutableLiveData<>();
    public final MutableLiveData<String> city = new MutableLiveData<>();
}
