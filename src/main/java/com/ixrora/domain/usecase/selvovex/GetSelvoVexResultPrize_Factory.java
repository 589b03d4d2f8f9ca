/*
 * Supplies GetSelvoVexResultPrize instances: two providers, one for the repository and one for the
 * post-execution thread, are captured at construction and read whenever a use case is requested.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSelvoVexResultPrize_Factory implements Factory<GetSelvoVexResultPrize> {
    public final Provider<SelvoVexRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public GetSelvoVexResultPrize_Factory(Provider<SelvoVexRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Every call invokes both providers again and builds a separate GetSelvoVexResultPrize, so
     * this factory adds no caching of its own.
     */
    @Override
    public GetSelvoVexResultPrize get() {
        return new GetSelvoVexResultPrize(this.repositoryProvider.get(), this.threadProvider.get());
    }
}
