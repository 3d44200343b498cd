package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.Resource;
import app.data.repositories.ContentRepository;
import app.data.sources.ContentRemoteDataSource;
import app.di.ServiceLocator;

import com.meldaza.app.data.models.Offer;

import java.util.List;

/**
 * The profile screen's offers carousel. offers is null until the screen asks for the offers.
 */
public final class ProfileViewModel extends ViewModel {

    public final ContentRepository repository = new ContentRepository(new ContentRemoteDataSource(ServiceLocator.contentService));
    public LiveData<Resource<List<Offer>>> offers;

    public LiveData<Resource<List<Offer>>> offersLiveData() {
        return offers;
    }
}
