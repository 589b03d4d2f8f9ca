/*
 * Dagger-marked Factory that builds a JaldaRixHelpListPresenter from four providers kept in final
 * fields. The constructor only stores them, and nothing is resolved until get. Each get call asks
 * every provider again and constructs a new presenter, so sharing depends on the providers' own
 * scoping.
 */
package com.ixrora.ui.jaldaRix.help;

import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.ui.jaldaRix.games.JaldaRixMapper;
import com.ixrora.ui.jaldaRix.games.JaldaRixMapper_Factory;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JaldaRixHelpListPresenter_Factory implements Factory {
    public final Provider<Navigator> navigatorProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<GsonProvider> gsonProvider;
    public final Provider<JaldaRixMapper> mapperProvider;

    /**
     * The mapper argument is a JaldaRixMapper_Factory, so the presenter's mapper comes from that
     * factory's own get.
     */
    public JaldaRixHelpListPresenter_Factory(Provider navigatorProvider, Provider resourceRepositoryProvider, Provider gsonProvider, JaldaRixMapper_Factory mapperProvider) {
        this.navigatorProvider = navigatorProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Arguments are evaluated left to right, so providers are asked in the order navigator,
        // resources, Gson, mapper.
        return new JaldaRixHelpListPresenter(this.navigatorProvider.get(), this.resourceRepositoryProvider.get(), this.gsonProvider.get(), this.mapperProvider.get());
    }
}
