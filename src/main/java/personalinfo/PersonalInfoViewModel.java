/*
 * Holds the form's fields as MutableLiveData that the screen reads and writes, plus two
 * repositories, each built from the matching ServiceLocator service. The two result LiveData
 * fields are public and not final, so the screen assigns them when it starts a request and
 * attaches observers to the assigned value.
 */
package personalinfo;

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
 * The personal-information form, the nationalities for its spinner and the update request. Both
 * LiveData results are null until requested.
 */
public final class PersonalInfoViewModel extends ViewModel {

    /**
     * Each view model instance creates its own repositories, which live as long as the view model.
     */
    public final LookupsRepository repository = new LookupsRepository(new LookupsRemoteDataSource(ServiceLocator.lookupsService));
    public final AccountRepository accountRepository = new AccountRepository(new AccountRemoteDataSource(ServiceLocator.apiService));

    /**
     * Assigning a new LiveData here does not move existing observers, so they must observe the new
     * instance.
     */
    public LiveData<Resource<List<Nationality>>> nationalitiesLiveData;
    public LiveData<Resource<UserDetails>> updateInfoLiveData;

    public final MutableLiveData<String> fullNameArabic = new MutableLiveData<>();
    public final MutableLiveData<String> fullNameEnglish = new MutableLiveData<>();
    /**
     * PersonalInfoObserver matches this value to spinner items by id, not by object.
     */
    public final MutableLiveData<Nationality> selectedNationality = new MutableLiveData<>();
    public final MutableLiveData<String> idNumber = new MutableLiveData<>();
    public final MutableLiveData<String> mobileNumber = new MutableLiveData<>();
    public final MutableLiveData<String> email = new MutableLiveData<>();
}
