/*
 * Builds a new HippodromePresenter from six dependencies, one per stored provider, each time get()
 * is called. The constructor receives three use-case factories, the race mapper factory, and raw
 * providers for the bet manager and resource repository, and keeps all six in fields. get() asks
 * each provider once and passes the results in the presenter's constructor order. Whether a
 * dependency is new or shared across presenters is decided by the provider that was passed in, not
 * here.
 */
package com.ixrora.ui.selvovex.race.hippodrome;

import com.ixrora.domain.usecase.selvovex.GetHippodromeBets;
import com.ixrora.domain.usecase.selvovex.GetHippodromeBets_Factory;
import com.ixrora.domain.usecase.selvovex.GetHippodromes;
import com.ixrora.domain.usecase.selvovex.GetHippodromes_Factory;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexDetails;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexDetails_Factory;
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager;
import com.ixrora.ui.selvovex.race.mapper.HippodromeRaceMapper;
import com.ixrora.ui.selvovex.race.mapper.HippodromeRaceMapper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class implements the raw Factory type, so get() is declared to return Object and a caller
 * needs a cast to use the result as a HippodromePresenter.
 */
@DaggerGenerated
public final class HippodromePresenter_Factory implements Factory {

    public final Provider<GetHippodromes> hippodromesProvider;
    public final Provider<GetHippodromeBets> betsProvider;
    public final Provider<GetSelvoVexDetails> detailsProvider;
    public final Provider<BetSelvoVexManager> managerProvider;
    public final Provider<ResourceRepository> repositoryProvider;
    public final Provider<HippodromeRaceMapper> mapperProvider;

    /**
     * The factory-typed arguments fit the Provider fields because Dagger's Factory extends
     * Provider. The two raw Provider arguments are stored without a type check, so a mismatched
     * provider would only fail when get() passes its value to the presenter.
     */
    public HippodromePresenter_Factory(GetHippodromes_Factory hippodromesProvider,
                                       GetHippodromeBets_Factory betsProvider,
                                       GetSelvoVexDetails_Factory detailsProvider,
                                       Provider managerProvider,
                                       Provider repositoryProvider,
                                       HippodromeRaceMapper_Factory mapperProvider) {
        // Fields are assigned once here and never changed, so every presenter built later draws
        // from the same six providers.
        this.hippodromesProvider = hippodromesProvider;
        this.betsProvider = betsProvider;
        this.detailsProvider = detailsProvider;
        this.managerProvider = managerProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final Object get() {
        // Each call creates a separate presenter. The six provider calls run left to right in the
        // argument order, so any provider that itself builds objects is invoked once per
        // presenter.
        return new HippodromePresenter(
                hippodromesProvider.get(),
                betsProvider.get(),
                detailsProvider.get(),
                managerProvider.get(),
                repositoryProvider.get(),
                mapperProvider.get()
        );
    }
}
