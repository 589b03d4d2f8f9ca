/*
 * Builds a LiveStatisticsPresenter on demand for Dagger. It holds one Provider per constructor
 * dependency and pulls a value from each only when get() runs. The constructor just stores the
 * providers, so no dependency is created until get() is called.
 */
package com.ixrora.ui.eventcard.livestatistics;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.eventcard.livestatistics.GetLiveStatistics;
import com.ixrora.domain.usecase.eventcard.livestatistics.GetLiveStatistics_Factory;
import com.ixrora.ui.bulletin.GameListManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveStatisticsPresenter_Factory implements Factory<LiveStatisticsPresenter> {

    public final Provider<GetLiveStatistics> getLiveStatisticsProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<GameListManager> gameListManagerProvider;
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    /**
     * The first parameter is typed as the concrete GetLiveStatistics_Factory but stored in a
     * Provider field. This works because Dagger's Factory interface extends Provider.
     */
    public LiveStatisticsPresenter_Factory(
            GetLiveStatistics_Factory getLiveStatisticsProvider,
            Provider<ResourceRepository> resourceRepositoryProvider,
            Provider<GameListManager> gameListManagerProvider,
            Provider<AlertDialogFactory> alertDialogFactoryProvider
    ) {
        this.getLiveStatisticsProvider = getLiveStatisticsProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.gameListManagerProvider = gameListManagerProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    }

    @Override
    public final LiveStatisticsPresenter get() {
        // Calls each provider in the presenter constructor's parameter order. Whether a dependency
        // is shared between presenters or fresh for each one depends on the provider passed in.
        return new LiveStatisticsPresenter(getLiveStatisticsProvider.get(), resourceRepositoryProvider.get(), gameListManagerProvider.get(), alertDialogFactoryProvider.get());
    }
}
