/*
 * Creates a RaffleResultsPresenter on each get() from three providers: the GetRaffleResult use
 * case, ResourceRepository and AnalyticsManager.
 */
package com.ixrora.ui.raffle.results;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.domain.usecase.raffle.GetRaffleResult;
import com.ixrora.domain.usecase.raffle.GetRaffleResult_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RaffleResultsPresenter_Factory implements Factory {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<GetRaffleResult> resultProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * Only the result provider is typed as its concrete factory; the other two are raw Provider
     * values that become typed only through the fields.
     */
    public RaffleResultsPresenter_Factory(GetRaffleResult_Factory resultProvider, Provider resourceRepositoryProvider, Provider analyticsManagerProvider) {
        this.resultProvider = resultProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in the order result, resources, analytics, matching the presenter's
        // constructor rather than the field declaration order.
        return new RaffleResultsPresenter(this.resultProvider.get(), this.resourceRepositoryProvider.get(), this.analyticsManagerProvider.get());
    }
}
