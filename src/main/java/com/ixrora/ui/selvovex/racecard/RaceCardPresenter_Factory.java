/*
 * Creates a RaceCardPresenter from one resource repository provider, making a new presenter on
 * each get() call.
 */
package com.ixrora.ui.selvovex.racecard;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RaceCardPresenter_Factory implements Factory {

    public final Provider<ResourceRepository> repositoryProvider;

    public RaceCardPresenter_Factory(Provider<ResourceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The return type is Object because Factory is implemented raw, so a caller casts the result
     * to RaceCardPresenter.
     */
    @Override
    public final Object get() {
        return new RaceCardPresenter(
                repositoryProvider.get()
        );
    }
}
