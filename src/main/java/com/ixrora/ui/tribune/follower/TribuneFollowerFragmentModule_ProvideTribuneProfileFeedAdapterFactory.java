/*
 * Dagger factory for the follower list adapter. On each get it fetches a TribuneManager from its
 * provider and has the module build the adapter with it.
 */
package com.ixrora.ui.tribune.follower;

import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.follower.adapter.TribuneFollowerAdapter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class TribuneFollowerFragmentModule_ProvideTribuneProfileFeedAdapterFactory implements Factory<TribuneFollowerAdapter> {
  public final TribuneFollowerFragmentModule module;

  public final Provider<TribuneManager> tribuneManagerProvider;

  public TribuneFollowerFragmentModule_ProvideTribuneProfileFeedAdapterFactory(
      TribuneFollowerFragmentModule module, Provider<TribuneManager> tribuneManagerProvider) {
    this.module = module;
    this.tribuneManagerProvider = tribuneManagerProvider;
  }

  @Override
  public final TribuneFollowerAdapter get() {
    // Nothing is cached here, so each get call gives a new adapter from the module.
    return module.provideTribuneProfileFeedAdapter(tribuneManagerProvider.get());
  }
}
