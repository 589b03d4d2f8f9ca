/*
 * Dagger factory for GetWritersBetFilter: its two providers supply the writers-bet repository and
 * post-execution thread, which get() passes to a brand-new use case on each call.
 */
package com.ixrora.domain.usecase.writersbet;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetWritersBetFilter_Factory implements Factory<GetWritersBetFilter> {
  public final Provider<WritersBetRepository> repositoryProvider;

  public final Provider<PostExecutionThread> threadProvider;

  public GetWritersBetFilter_Factory(Provider<WritersBetRepository> repositoryProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public final GetWritersBetFilter get() {
    // Each call builds a separate instance, so holders of earlier results never share state
    // through this factory.
    return new GetWritersBetFilter(repositoryProvider.get(), threadProvider.get());
  }
}
