/*
 * Dagger factory that builds a TribuneFeedItemMapper from three providers: a bet manager, a
 * tribune manager and a resource repository. The constructor only stores the providers. get()
 * resolves all three and passes them to the mapper's constructor.
 */
package com.ixrora.ui.tribune.coupon.mapper;

import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneFeedItemMapper_Factory implements Factory<TribuneFeedItemMapper> {
  public final Provider<BetManager> betManagerProvider;

  public final Provider<TribuneManager> tribuneManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public TribuneFeedItemMapper_Factory(Provider<BetManager> betManagerProvider,
      Provider<TribuneManager> tribuneManagerProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.betManagerProvider = betManagerProvider;
    this.tribuneManagerProvider = tribuneManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final TribuneFeedItemMapper get() {
    // Each call creates a new mapper. The providers are asked left to right in constructor
    // argument order, so if one throws, the later ones are not asked and no mapper is returned.
    return new TribuneFeedItemMapper(betManagerProvider.get(), tribuneManagerProvider.get(), resourceRepositoryProvider.get());
  }
}
