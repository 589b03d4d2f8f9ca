/*
 * Provides GetSelvoVexReviews objects on request, combining a SelvoVexRepository and a
 * PostExecutionThread taken from providers supplied when the factory is built.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSelvoVexReviews_Factory implements Factory<GetSelvoVexReviews> {
    public final Provider<SelvoVexRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public GetSelvoVexReviews_Factory(Provider<SelvoVexRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * A new GetSelvoVexReviews comes back from every call; whether its dependencies are shared
     * rests with the two providers.
     */
    @Override
    public GetSelvoVexReviews get() {
        return new GetSelvoVexReviews(this.repositoryProvider.get(), this.threadProvider.get());
    }
}
