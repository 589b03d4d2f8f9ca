/*
 * Supplies SelvoVexDataStore instances that depend only on a SelvoVexRepository, so this factory
 * holds a single provider and takes no PostExecutionThread.
 */
package com.ixrora.domain.usecase.selvovex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexDataStore_Factory implements Factory<SelvoVexDataStore> {
    public final Provider<SelvoVexRepository> repositoryProvider;

    public SelvoVexDataStore_Factory(Provider<SelvoVexRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Reads the repository provider and wraps its result in a new SelvoVexDataStore on each call.
     */
    @Override
    public SelvoVexDataStore get() {
        return new SelvoVexDataStore(this.repositoryProvider.get());
    }
}
