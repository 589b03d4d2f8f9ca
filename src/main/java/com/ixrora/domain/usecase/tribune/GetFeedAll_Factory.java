/*
 * Dagger Factory for GetFeedAll that declares no fields and no explicit constructor.
 */
package com.ixrora.domain.usecase.tribune;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetFeedAll_Factory implements Factory<GetFeedAll> {
  @Override
  public GetFeedAll get() {
    throw null;
  }
}
