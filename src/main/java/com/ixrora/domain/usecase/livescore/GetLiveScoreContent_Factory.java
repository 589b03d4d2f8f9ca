/*
 * Builds GetLiveScoreContent objects for Dagger: the constructor keeps a LiveScoreRepository
 * provider and a PostExecutionThread provider, and get() reads both to construct the use case.
 */
package com.ixrora.domain.usecase.livescore;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLiveScoreContent_Factory implements Factory<GetLiveScoreContent> {
    public final Provider<LiveScoreRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public GetLiveScoreContent_Factory(Provider<LiveScoreRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Creates a fresh object on every call, and the repository provider is queried before the
     * thread provider.
     */
    @Override
    public GetLiveScoreContent get() {
        return new GetLiveScoreContent(this.repositoryProvider.get(), this.threadProvider.get());
    }
}
