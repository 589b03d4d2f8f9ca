/*
 * Dagger factory that builds a WriterBetCommentMapper from a BetManager and a ResourceRepository,
 * each pulled from its own provider only when get is called.
 */
package com.ixrora.ui.writersbet.detail.mapper;

import com.ixrora.ui.betslip.BetManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WriterBetCommentMapper_Factory implements Factory {
  public final Provider<BetManager> betManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public WriterBetCommentMapper_Factory(Provider<BetManager> betManagerProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.betManagerProvider = betManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both providers are asked again on every call and a new mapper is built, so whether instances
    // are shared depends on the providers' scopes.
    return new WriterBetCommentMapper(betManagerProvider.get(), resourceRepositoryProvider.get());
  }
}
