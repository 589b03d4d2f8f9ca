/*
 * Yields GetSelvoVexResultPrizeDetail use cases by drawing a SelvoVexRepository and a
 * PostExecutionThread from the providers handed to the constructor, so the dependencies are looked
 * up only when an instance is needed.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSelvoVexResultPrizeDetail_Factory implements Factory<GetSelvoVexResultPrizeDetail> {
    public final Provider<SelvoVexRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public GetSelvoVexResultPrizeDetail_Factory(Provider<SelvoVexRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * No instance is kept between calls, so two calls give two distinct objects.
     */
    @Override
    public GetSelvoVexResultPrizeDetail get() {
        return new GetSelvoVexResultPrizeDetail(this.repositoryProvider.get(), this.threadProvider.get());
    }
}
