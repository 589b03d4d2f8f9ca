/*
 * Dagger Factory that builds a new BulletinFilterPresenter on every get() call, using the game
 * list manager, sport group data store and analytics manager that its three stored providers
 * return.
 */
package com.ixrora.ui.bulletin.filter.fragment;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore_Factory;
import com.ixrora.ui.bulletin.GameListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BulletinFilterPresenter_Factory implements Factory<BulletinFilterPresenter> {
    public final Provider<GameListManager> gameListManagerProvider;

    public final Provider<SportGroupDataStore> sportGroupDataStoreProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;


    /**
     * The sport group store arrives as a SportGroupDataStore_Factory and is kept in a Provider
     * field. The other two arrive as raw Providers, so a wrongly typed one fails only when get()
     * runs. Nothing is fetched here.
     */
    public BulletinFilterPresenter_Factory(

            Provider gameListManagerProvider,
            SportGroupDataStore_Factory sportGroupDataStoreProvider,


            Provider analyticsManagerProvider) {

        this.gameListManagerProvider = gameListManagerProvider;
        this.sportGroupDataStoreProvider = sportGroupDataStoreProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }


    @Override
    public BulletinFilterPresenter get() {
        // Java evaluates the arguments left to right, so the providers are queried in constructor
        // order. Whether these dependencies are new or shared is decided by each provider, not by
        // this factory.
        return new BulletinFilterPresenter(

                gameListManagerProvider.get(),
                sportGroupDataStoreProvider.get(),
                analyticsManagerProvider.get()
        );
    }

}
