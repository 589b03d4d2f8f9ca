/*
 * Creates a SelvoVexResultMapper from one resource repository provider, making a new mapper each
 * time get() runs.
 */
package com.ixrora.ui.selvovex.race.result;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexResultMapper_Factory implements Factory {

    public final Provider<ResourceRepository> repositoryProvider;

    public SelvoVexResultMapper_Factory(Provider<ResourceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The mapper is returned as Object because Factory is implemented raw, so callers cast it to
     * SelvoVexResultMapper.
     */
    @Override
    public final Object get() {
        return new SelvoVexResultMapper(
                repositoryProvider.get()
        );
    }
}
