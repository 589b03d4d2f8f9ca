/*
 * Dagger factory that creates a new BulletinIntentHelper on each get() call, passing the game list
 * manager and then the resource repository taken from its two providers.
 */
package com.ixrora.ui.bulletin;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BulletinIntentHelper_Factory implements Factory {
  public final Provider<GameListManager> gameListManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public BulletinIntentHelper_Factory(Provider<GameListManager> gameListManagerProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.gameListManagerProvider = gameListManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The result is typed Object because the class implements Factory without a type argument.
    return new BulletinIntentHelper(gameListManagerProvider.get(), resourceRepositoryProvider.get());
  }
}
