/*
 * Builds a CmsRemoteImpl from a CmsService pulled out of the provider on each get call; nothing is
 * cached here, so any reuse of instances has to come from the provider itself.
 */
package com.ixrora.data.repository.cms.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CmsRemoteImpl_Factory implements Factory<CmsRemoteImpl> {
  public final Provider<CmsService> cmsServiceProvider;

  public CmsRemoteImpl_Factory(Provider<CmsService> cmsServiceProvider) {
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public final CmsRemoteImpl get() {
    return new CmsRemoteImpl(cmsServiceProvider.get());
  }
}
