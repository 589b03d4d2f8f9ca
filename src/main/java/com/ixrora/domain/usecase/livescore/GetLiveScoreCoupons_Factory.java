/*
 * Produces GetLiveScoreCoupons instances on demand, pairing a LiveScoreRepository and a
 * PostExecutionThread taken from the two providers stored at construction.
 */
package com.ixrora.domain.usecase.livescore;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLiveScoreCoupons_Factory implements Factory<GetLiveScoreCoupons> {
    public final Provider<LiveScoreRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public GetLiveScoreCoupons_Factory(Provider<LiveScoreRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Nothing is cached here: each call constructs a new GetLiveScoreCoupons from whatever the
     * providers return at that moment.
     */
    @Override
    public GetLiveScoreCoupons get() {
        return new GetLiveScoreCoupons(this.repositoryProvider.get(), this.threadProvider.get());
    }
}
