/*
 * Builds SelvoVexResultDetailPresenter instances for prize details from a resource repository, a
 * result mapper and the prize detail use case. The three providers are stored at construction.
 * Each get() call creates a new presenter from one fresh pull of each provider, taken in
 * constructor order.
 */
package com.ixrora.ui.selvovex.race.result.prizeDetail;

import com.ixrora.domain.usecase.selvovex.GetSelvoVexResultPrizeDetail;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexResultPrizeDetail_Factory;
import com.ixrora.ui.selvovex.race.result.SelvoVexResultMapper;
import com.ixrora.ui.selvovex.race.result.SelvoVexResultMapper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexResultDetailPresenter_Factory implements Factory {

    public final Provider<ResourceRepository> repositoryProvider;
    public final Provider<SelvoVexResultMapper> mapperProvider;
    public final Provider<GetSelvoVexResultPrizeDetail> detailProvider;

    /**
     * The parameters mirror the prize presenter factory: a raw repository provider plus concrete
     * mapper and use-case factories that serve as providers.
     */
    public SelvoVexResultDetailPresenter_Factory(Provider repositoryProvider,
                                                  SelvoVexResultMapper_Factory mapperProvider,
                                                  GetSelvoVexResultPrizeDetail_Factory detailProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.detailProvider = detailProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached between calls, so each get() yields a distinct presenter with its own
        // mapper instance.
        return new SelvoVexResultDetailPresenter(
                repositoryProvider.get(),
                mapperProvider.get(),
                detailProvider.get()
        );
    }
}
