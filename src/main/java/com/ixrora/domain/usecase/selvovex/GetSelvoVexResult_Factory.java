/*
 * Builds GetSelvoVexResult use cases for Dagger, holding a SelvoVexRepository provider and a
 * PostExecutionThread provider and resolving both inside get().
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSelvoVexResult_Factory implements Factory<GetSelvoVexResult> {
    public final Provider<SelvoVexRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public GetSelvoVexResult_Factory(Provider<SelvoVexRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Dependencies are looked up at call time rather than at construction, and each call yields a
     * new use case object.
     */
    @Override
    public GetSelvoVexResult get() {
        return new GetSelvoVexResult(this.repositoryProvider.get(), this.threadProvider.get());
    }
}
