/*
 * Constructs GetPredictions use cases from a SelvoVexRepository and a PostExecutionThread, both
 * obtained lazily through providers kept since construction.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPredictions_Factory implements Factory<GetPredictions> {
    public final Provider<SelvoVexRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public GetPredictions_Factory(Provider<SelvoVexRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Providers are resolved only here and not in the constructor, so dependencies are fetched at
     * request time and each call produces a new object.
     */
    @Override
    public GetPredictions get() {
        return new GetPredictions(this.repositoryProvider.get(), this.threadProvider.get());
    }
}
