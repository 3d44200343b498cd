package app.navigation;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import config.ConfigCacheClient;
import config.ConfigContainer;

import java.util.Map;
import java.util.Objects;

import tasks.Signal;
import tasks.SuccessContinuation;
import tasks.Tasks;

/**
 * One class serves two roles through untyped fields. Which methods may be called depends on the
 * constructor used; calling the wrong one fails with ClassCastException.
 */
public final class NavigationItemSelectListener implements NavigationView.OnNavigationItemSelectedListener, SuccessContinuation {
    public final Object target;
    public final boolean enabled;
    public final Object source;


    @Override
    public final Signal then(Object obj) {
        // Valid only for the ConfigCacheClient constructor. A null client throws
        // NullPointerException before anything is cached.
        ConfigCacheClient cacheClient = (ConfigCacheClient) target;
        boolean updateCache = enabled;
        ConfigContainer container = (ConfigContainer) source;
        Map<String, ConfigCacheClient> instances = ConfigCacheClient.clientInstances;
        Objects.requireNonNull(cacheClient);
        // When enabled, the client's cached task is replaced under the client's own lock. Either
        // way, an already completed task holding the container is returned.
        if (updateCache) {
            synchronized (cacheClient) {
                cacheClient.cachedContainerTask = Tasks.forResult(container);
            }
        }
        return Tasks.forResult(container);
    }

    public NavigationItemSelectListener(NavController navController, boolean enabled, NavigationView navigationView) {
        this.target = navController;
        this.enabled = enabled;
        this.source = navigationView;
    }

    public NavigationItemSelectListener(ConfigCacheClient source, boolean enabled, ConfigContainer value) {
        this.target = source;
        this.enabled = enabled;
        this.source = value;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.e((NavController) target, enabled, (NavigationView) source, item);
    }
}
