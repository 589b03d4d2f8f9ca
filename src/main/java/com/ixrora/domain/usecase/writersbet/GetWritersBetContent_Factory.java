/*
 * Dagger factory for GetWritersBetContent that keeps a repository provider and a thread provider,
 * and on every get() call combines one value from each into a newly constructed use case.
 */
package com.ixrora.domain.usecase.writersbet;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetWritersBetContent_Factory implements Factory<GetWritersBetContent> {
  public final Provider<WritersBetRepository> repositoryProvider;

  public final Provider<PostExecutionThread> threadProvider;

  public GetWritersBetContent_Factory(Provider<WritersBetRepository> repositoryProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public final GetWritersBetContent get() {
    // The dependencies are fetched only now, so creating the factory never instantiates the
    // repository or the thread object.
    return new GetWritersBetContent(repositoryProvider.get(), threadProvider.get());
  }
}
