/*
 * Dagger factory for SubscribeWriterEvent: it holds providers for the writers-bet repository and
 * post-execution thread, and each get() call builds a new use case from their current values.
 */
package com.ixrora.domain.usecase.writersbet;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscribeWriterEvent_Factory implements Factory<SubscribeWriterEvent> {
  public final Provider<WritersBetRepository> repositoryProvider;

  public final Provider<PostExecutionThread> threadProvider;

  public SubscribeWriterEvent_Factory(Provider<WritersBetRepository> repositoryProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public final SubscribeWriterEvent get() {
    // Nothing is reused between calls, so every caller receives its own SubscribeWriterEvent
    // instance built from newly requested dependencies.
    return new SubscribeWriterEvent(repositoryProvider.get(), threadProvider.get());
  }
}
