/*
 * Creates a CmsDataStoreFactory around a CmsRemoteDataStore fetched from the stored provider on
 * each get call. Its input is the type CmsRemoteDataStore_Factory produces, and its output is the
 * type CmsDataRepository_Factory's provider asks for.
 */
package com.ixrora.data.repository.cms;

import com.ixrora.data.repository.cms.remote.CmsRemoteDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CmsDataStoreFactory_Factory implements Factory<CmsDataStoreFactory> {
  public final Provider<CmsRemoteDataStore> cmsRemoteDataStoreProvider;

  public CmsDataStoreFactory_Factory(Provider<CmsRemoteDataStore> cmsRemoteDataStoreProvider) {
    this.cmsRemoteDataStoreProvider = cmsRemoteDataStoreProvider;
  }

  @Override
  public final CmsDataStoreFactory get() {
    return new CmsDataStoreFactory(cmsRemoteDataStoreProvider.get());
  }
}
