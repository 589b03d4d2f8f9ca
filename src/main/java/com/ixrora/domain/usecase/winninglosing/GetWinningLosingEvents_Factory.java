/*
 * Dagger factory for GetWinningLosingEvents that stores its repository and post-execution thread
 * providers and, whenever get() runs, asks both for a value and passes them to a new use case
 * instance.
 */
package com.ixrora.domain.usecase.winninglosing;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetWinningLosingEvents_Factory implements Factory<GetWinningLosingEvents> {
  public final Provider<WinningLosingRepository> repositoryProvider;

  public final Provider<PostExecutionThread> threadProvider;

  public GetWinningLosingEvents_Factory(Provider<WinningLosingRepository> repositoryProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public final GetWinningLosingEvents get() {
    // Both dependencies are resolved lazily at this point, so building the factory itself never
    // triggers creation of the repository or thread objects.
    return new GetWinningLosingEvents(repositoryProvider.get(), threadProvider.get());
  }
}
