/*
 * Supplies GetLiveScoreHeader use cases to the Dagger graph by holding providers for the live
 * score repository and the post-execution thread until an instance is requested.
 */
package com.ixrora.domain.usecase.livescore;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLiveScoreHeader_Factory implements Factory<GetLiveScoreHeader> {
    public final Provider<LiveScoreRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public GetLiveScoreHeader_Factory(Provider<LiveScoreRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Each call asks both providers anew and wraps their results in a new GetLiveScoreHeader.
     */
    @Override
    public GetLiveScoreHeader get() {
        return new GetLiveScoreHeader(this.repositoryProvider.get(), this.threadProvider.get());
    }
}
