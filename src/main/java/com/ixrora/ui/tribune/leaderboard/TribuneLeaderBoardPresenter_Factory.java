/*
 * Creates a leaderboard presenter on each get call by reading one value from each of seven
 * providers and passing all of them to the presenter constructor. No field is set after
 * construction and nothing is cached between calls, so each call returns a new presenter.
 */
package com.ixrora.ui.tribune.leaderboard;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.factory.TribuneLeaderBoardSortingFactory;
import com.ixrora.ui.tribune.factory.TribuneLeaderBoardSortingFactory_Factory;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneLeaderBoardPresenter_Factory implements Factory<TribuneLeaderBoardPresenter> {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<CmsConfigDataRepository> cmsConfigRepositoryProvider;
    public final Provider<LocalStorage> localStorageProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<TribuneLeaderBoardSortingFactory> sortingFactoryProvider;
    public final Provider<TribuneManager> tribuneManagerProvider;
    public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

    /**
     * The sorting-factory parameter is typed as its generated factory class, while the other six
     * are raw Providers. Each raw Provider is stored unchecked into a typed field, so a mismatched
     * binding surfaces as a ClassCastException at get time rather than here.
     */
    public TribuneLeaderBoardPresenter_Factory(Provider provider, TribuneLeaderBoardSortingFactory_Factory provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.tribuneManagerProvider = provider;
        this.sortingFactoryProvider = provider2;
        this.cmsConfigRepositoryProvider = provider3;
        this.localStorageProvider = provider4;
        this.tribuneNavigationControllerProvider = provider5;
        this.resourceRepositoryProvider = provider6;
        this.analyticsManagerProvider = provider7;
    }

    @Override
    public final TribuneLeaderBoardPresenter get() {
        // Providers are read left to right in constructor order, once each per call.
        TribuneLeaderBoardPresenter tribuneLeaderBoardPresenter = new TribuneLeaderBoardPresenter(this.tribuneManagerProvider.get(), this.sortingFactoryProvider.get(), this.cmsConfigRepositoryProvider.get(), this.localStorageProvider.get(), this.tribuneNavigationControllerProvider.get(), this.resourceRepositoryProvider.get(), this.analyticsManagerProvider.get());
        return tribuneLeaderBoardPresenter;
    }
}
