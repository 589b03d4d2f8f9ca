/*
 * Creates GetUpcomingRaces use cases, passing them a SelvoVexRepository and a PostExecutionThread
 * read from the providers stored by the constructor.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUpcomingRaces_Factory implements Factory<GetUpcomingRaces> {
    public final Provider<SelvoVexRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public GetUpcomingRaces_Factory(Provider<SelvoVexRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Queries the repository provider, then the thread provider, and returns a freshly constructed
     * use case each time.
     */
    @Override
    public GetUpcomingRaces get() {
        return new GetUpcomingRaces(this.repositoryProvider.get(), this.threadProvider.get());
    }
}
