/*
 * Wraps the CmsRemote obtained from its provider in a new CmsRemoteDataStore whenever get is
 * called; CmsDataStoreFactory_Factory's provider asks for exactly this CmsRemoteDataStore type.
 */
package com.ixrora.data.repository.cms.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CmsRemoteDataStore_Factory implements Factory<CmsRemoteDataStore> {
  public final Provider<CmsRemote> cmsRemoteProvider;

  public CmsRemoteDataStore_Factory(Provider<CmsRemote> cmsRemoteProvider) {
    this.cmsRemoteProvider = cmsRemoteProvider;
  }

  @Override
  public final CmsRemoteDataStore get() {
    return new CmsRemoteDataStore(cmsRemoteProvider.get());
  }
}
