/*
 * Holds the content repository for the offer details screen and the LiveData of the offer shown,
 * kept across configuration changes.
 */
package app.offers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldaza.app.data.models.Offer;

import app.data.Resource;
import app.data.repositories.ContentRepository;
import app.data.sources.ContentRemoteDataSource;
import app.di.ServiceLocator;

/**
 * The offer details screen's state. offerLiveData stays null until the fragment asks the
 * repository for the offer.
 */
public final class OfferDetailsViewModel extends ViewModel {
    /**
     * ServiceLocator.contentService is read once, when the view model is created.
     */
    public final ContentRepository repository = new ContentRepository(new ContentRemoteDataSource(ServiceLocator.contentService));
    public LiveData<Resource<Offer>> offerLiveData;
}
