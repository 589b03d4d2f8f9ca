/*
 * Makes GetScores objects for Dagger. The constructor keeps a LiveScoreRepository provider and a
 * PostExecutionThread provider, and get() draws one value from each to build the use case.
 */
package com.ixrora.domain.usecase.livescore.scores;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.livescore.LiveScoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetScores_Factory implements Factory<GetScores> {
  public final Provider<LiveScoreRepository> liveScoreRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetScores_Factory(Provider<LiveScoreRepository> liveScoreRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveScoreRepositoryProvider = liveScoreRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each invocation constructs a separate GetScores, passing the repository first and the thread
   * second, matching the constructor's parameter order.
   */
  @Override
  public GetScores get() {
    return new GetScores(liveScoreRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
