/*
 * Dagger factory that returns a new PoolsManager on every get() call, built from the config
 * repository obtained from its provider.
 */
package com.ixrora.ui.pools;

import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PoolsManager_Factory implements Factory {
  public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;

  public PoolsManager_Factory(
      Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider) {
    this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new PoolsManager(cmsConfigDataRepositoryProvider.get());
  }
}
