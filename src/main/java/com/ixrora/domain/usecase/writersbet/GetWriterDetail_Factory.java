/*
 * Dagger factory for GetWriterDetail: it holds providers for the writers-bet repository and the
 * post-execution thread and constructs a new use case from them each time get() is called.
 */
package com.ixrora.domain.usecase.writersbet;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetWriterDetail_Factory implements Factory<GetWriterDetail> {
  public final Provider<WritersBetRepository> repositoryProvider;

  public final Provider<PostExecutionThread> threadProvider;

  public GetWriterDetail_Factory(Provider<WritersBetRepository> repositoryProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public final GetWriterDetail get() {
    // Nothing is cached, so every call returns a new GetWriterDetail built from freshly requested
    // dependencies.
    return new GetWriterDetail(repositoryProvider.get(), threadProvider.get());
  }
}
