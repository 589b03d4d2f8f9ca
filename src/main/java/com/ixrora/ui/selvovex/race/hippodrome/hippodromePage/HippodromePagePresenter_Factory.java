/*
 * Supplies HippodromePagePresenter instances built from a resource repository, the race mapper and
 * the AGF changes interactor. The constructor stores one provider for each dependency. get() pulls
 * one value from each provider in the presenter's parameter order and builds a new presenter on
 * every call.
 */
package com.ixrora.ui.selvovex.race.hippodrome.hippodromePage;

import com.ixrora.domain.interactor.selvoVex.AgfChanges;
import com.ixrora.domain.interactor.selvoVex.AgfChanges_Factory;
import com.ixrora.ui.selvovex.race.mapper.HippodromeRaceMapper;
import com.ixrora.ui.selvovex.race.mapper.HippodromeRaceMapper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HippodromePagePresenter_Factory implements Factory<HippodromePagePresenter> {

    public final Provider<ResourceRepository> repositoryProvider;
    public final Provider<HippodromeRaceMapper> mapperProvider;
    public final Provider<AgfChanges> changesProvider;

    /**
     * The mapper and interactor arguments are concrete factories, which are accepted as providers
     * because Dagger's Factory extends Provider.
     */
    public HippodromePagePresenter_Factory(Provider<ResourceRepository> repositoryProvider,
                                           HippodromeRaceMapper_Factory mapperProvider,
                                           AgfChanges_Factory changesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.changesProvider = changesProvider;
    }

    /**
     * Unlike the raw factories in this package tree, this one is typed, so get() returns the
     * presenter type and no cast is needed.
     */
    @Override
    public final HippodromePagePresenter get() {
        return new HippodromePagePresenter(
                repositoryProvider.get(),
                mapperProvider.get(),
                changesProvider.get()
        );
    }
}
