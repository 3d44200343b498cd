package com.meldaza.app;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.data.api.ApiService;

import com.meldaza.app.data.models.UserDetails;

import app.data.Resource;

import app.di.ServiceLocator;

import observer.UserDetailsObserver;

import preferences.PreferenceKeys;

import app.data.repositories.AccountRepository;

import app.data.sources.AccountRemoteDataSource;

import startup.AppInitializer;

/**
 * Application class that creates the account repository and, when a user is logged in,
 * keeps the logged-in user's details observed.
 *
 * <p>
 *
 * Application is a base class which the Android system automatically initializes before creating any other
 * application objects when any of its components (such as an activity or service) is initialized
 */
public final class JICOApp extends Application {

    /**
     * Assigned in onCreate, so anything that reads it before the application's onCreate has run
     * sees null.
     */
    public static JICOApp instance;
    public final AccountRepository repository;
    /**
     * Stays null unless both the auth token and the user id were stored when the app started.
     */
    public LiveData<Resource<UserDetails>> userDetailsLiveData;

    /**
     * Instantiates a new JICO app.
     */
    public JICOApp() {
        // Built in the constructor, before onCreate, so ServiceLocator.apiService must already be
        // usable at that point.
        AccountRepository repository = new AccountRepository(
            new AccountRemoteDataSource(ServiceLocator.apiService)
        );
        this.repository = repository;
    }

    /**
     * Access the application instance.
     *
     * @return the instance set in {@link #onCreate()}
     */
    public static final JICOApp getInstance() {
        return instance;
    }

    @Override()
    public void onCreate() {
        super.onCreate();
        // Set before the user-details load and AppInitializer.init, so code they run can reach
        // getInstance().
        instance = this;

        // Only load the logged in user when both the auth token and the user id are stored
        if (PreferenceKeys.getAuthToken() != null && PreferenceKeys.getUserId() != null) {
            userDetailsLiveData = repository.getUserDetails();
            // observeForever has no lifecycle owner, so the observer stays registered until
            // removed.
            userDetailsLiveData.observeForever(UserDetailsObserver.INSTANCE);
        }

        AppInitializer.init(getApplicationContext());
    }

}
