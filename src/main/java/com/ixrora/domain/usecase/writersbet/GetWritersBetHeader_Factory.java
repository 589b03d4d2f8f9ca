/*
 * Dagger factory for GetWritersBetHeader that stores repository and thread providers and, when
 * get() runs, requests a value from both and constructs a new use case with them.
 */
package com.ixrora.domain.usecase.writersbet;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetWritersBetHeader_Factory implements Factory<GetWritersBetHeader> {
  public final Provider<WritersBetRepository> repositoryProvider;

  public final Provider<PostExecutionThread> threadProvider;

  public GetWritersBetHeader_Factory(Provider<WritersBetRepository> repositoryProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public final GetWritersBetHeader get() {
    // Dependencies are resolved at call time rather than at construction, and a fresh object is
    // returned every time.
    return new GetWritersBetHeader(repositoryProvider.get(), threadProvider.get());
  }
}
