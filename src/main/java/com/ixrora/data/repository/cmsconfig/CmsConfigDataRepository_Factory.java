/*
 * Dagger Factory for CmsConfigDataRepository that keeps no providers and has only the implicit
 * no-argument constructor.
 */
package com.ixrora.data.repository.cmsconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CmsConfigDataRepository_Factory implements Factory<CmsConfigDataRepository> {
  @Override
  public final CmsConfigDataRepository get() {
    throw null;
  }
}
