/*
 * Creates a JaldaRixPresenter from five providers, one of which supplies a helper of the type
 * JaldaRixPlayHelper_Factory produces. The providers are stored at construction and are only
 * called when get() runs. Each call therefore makes a new presenter from whatever instances the
 * providers return at that moment.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.jaldaRix.games.JaldaRixMapper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JaldaRixPresenter_Factory implements Factory {
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<GsonProvider> gsonProviderProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<JaldaRixMapper> jaldaRixMapperProvider;

    public final Provider<JaldaRixPlayHelper> jaldaRixPlayHelperProvider;

    public JaldaRixPresenter_Factory(Provider<ResourceRepository> resourceRepositoryProvider, Provider<GsonProvider> gsonProviderProvider, Provider<SessionManager> sessionManagerProvider, Provider<JaldaRixMapper> jaldaRixMapperProvider, Provider<JaldaRixPlayHelper> jaldaRixPlayHelperProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.gsonProviderProvider = gsonProviderProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.jaldaRixMapperProvider = jaldaRixMapperProvider;
        this.jaldaRixPlayHelperProvider = jaldaRixPlayHelperProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the presenter's constructor: resources, Gson provider, session
        // manager, mapper, then play helper, with each provider called once per get().
        return new JaldaRixPresenter(this.resourceRepositoryProvider.get(), this.gsonProviderProvider.get(), this.sessionManagerProvider.get(), this.jaldaRixMapperProvider.get(), this.jaldaRixPlayHelperProvider.get());
    }
}
