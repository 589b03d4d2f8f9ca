/*
 * Lets Dagger create GetSmartFacts. The field named smartAnalysisRepositoryProvider holds an
 * EventCardRepository provider, and it is stored beside the PostExecutionThread provider.
 */
package com.ixrora.domain.usecase.eventcard.smartfacts;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSmartFacts_Factory implements Factory<GetSmartFacts> {
  public final Provider<EventCardRepository> smartAnalysisRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSmartFacts_Factory(Provider<EventCardRepository> smartAnalysisRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.smartAnalysisRepositoryProvider = smartAnalysisRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSmartFacts get() {
    // Each call builds a new GetSmartFacts, passing the EventCardRepository value first and the
    // post-execution thread second.
    return new GetSmartFacts(smartAnalysisRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
