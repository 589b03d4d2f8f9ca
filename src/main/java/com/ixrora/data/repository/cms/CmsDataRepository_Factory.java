/*
 * Supplies a new CmsDataRepository on every get call, passing it whatever CmsDataStoreFactory the
 * held provider returns; the provider is read only inside get, never in the constructor.
 */
package com.ixrora.data.repository.cms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CmsDataRepository_Factory implements Factory<CmsDataRepository> {
  public final Provider<CmsDataStoreFactory> cmsDataStoreFactoryProvider;

  public CmsDataRepository_Factory(Provider<CmsDataStoreFactory> cmsDataStoreFactoryProvider) {
    this.cmsDataStoreFactoryProvider = cmsDataStoreFactoryProvider;
  }

  @Override
  public final CmsDataRepository get() {
    return new CmsDataRepository(cmsDataStoreFactoryProvider.get());
  }
}
