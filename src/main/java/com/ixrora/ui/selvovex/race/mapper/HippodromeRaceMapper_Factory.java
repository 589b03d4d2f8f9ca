/*
 * Creates a HippodromeRaceMapper from a single resource repository provider each time get() is
 * called.
 */
package com.ixrora.ui.selvovex.race.mapper;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HippodromeRaceMapper_Factory implements Factory {

    public final Provider<ResourceRepository> repositoryProvider;

    public HippodromeRaceMapper_Factory(Provider<ResourceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * get() returns a new mapper every call, typed only as Object because the raw Factory
     * interface is implemented.
     */
    @Override
    public final Object get() {
        return new HippodromeRaceMapper(
                repositoryProvider.get()
        );
    }
}
