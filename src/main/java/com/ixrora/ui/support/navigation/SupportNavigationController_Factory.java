/*
 * Builds a SupportNavigationController on each get() call from a FragmentManager, a SessionManager
 * and a ResourceRepository provider. SupportHomePresenter_Factory uses an instance of this class
 * as its controller provider, so each home presenter built there triggers one call to each of
 * these three providers. The providers are only stored in the constructor and first called inside
 * get().
 */
package com.ixrora.ui.support.navigation;

import androidx.fragment.app.FragmentManager;

import com.ixrora.session.SessionManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportNavigationController_Factory implements Factory<SupportNavigationController> {
    public final Provider<FragmentManager> fragmentManagerProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public SupportNavigationController_Factory(Provider<FragmentManager> fragmentManagerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ResourceRepository> resourceRepositoryProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }
    @Override
    public SupportNavigationController get() {
        // Java evaluates these arguments left to right, so the fragment manager is requested first
        // and the resource repository last.
        return new SupportNavigationController(fragmentManagerProvider.get(), sessionManagerProvider.get(), resourceRepositoryProvider.get());
    }
}
