/*
 * Declares a Dagger factory with no providers whose get() throws a NullPointerException instead of
 * returning any object.
 */
package com.ixrora.domain.usecase.cms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetClientParametersSocket_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
