/*
 * Dagger factory producing DoLoadBilyonCard by passing a UserRepository and a PostExecutionThread
 * from its stored providers into the constructor.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DoLoadBilyonCard_Factory implements Factory<DoLoadBilyonCard> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DoLoadBilyonCard_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each get() returns a new DoLoadBilyonCard; the providers are consulted here on every call and
   * the factory caches nothing.
   */
  @Override
  public DoLoadBilyonCard get() {
    return new DoLoadBilyonCard(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
