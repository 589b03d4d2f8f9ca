/*
 * Builds SelvoVexResultPrizePresenter instances from a resource repository, the shared result
 * mapper type and the prize use case. The constructor stores the three providers, and each get()
 * call asks each provider once in constructor order before building a new presenter.
 */
package com.ixrora.ui.selvovex.race.result.prize;

import com.ixrora.domain.usecase.selvovex.GetSelvoVexResultPrize;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexResultPrize_Factory;
import com.ixrora.ui.selvovex.race.result.SelvoVexResultMapper;
import com.ixrora.ui.selvovex.race.result.SelvoVexResultMapper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexResultPrizePresenter_Factory implements Factory {

    public final Provider<ResourceRepository> repositoryProvider;
    public final Provider<SelvoVexResultMapper> mapperProvider;
    public final Provider<GetSelvoVexResultPrize> prizeProvider;

    /**
     * The repository provider is raw, so the Provider<ResourceRepository> field holds it
     * unchecked. The other two arguments are typed factories.
     */
    public SelvoVexResultPrizePresenter_Factory(Provider repositoryProvider,
                                                 SelvoVexResultMapper_Factory mapperProvider,
                                                 GetSelvoVexResultPrize_Factory prizeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.prizeProvider = prizeProvider;
    }

    @Override
    public final Object get() {
        // The mapper comes from SelvoVexResultMapper_Factory, which builds a new mapper per call,
        // so each prize presenter gets its own mapper.
        return new SelvoVexResultPrizePresenter(
                repositoryProvider.get(),
                mapperProvider.get(),
                prizeProvider.get()
        );
    }
}
