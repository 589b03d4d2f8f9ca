/*
 * Dagger-generated Factory with no fields or constructor, so its get() uses no injected
 * dependencies.
 */
package com.ixrora.domain.usecase.bulletin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOdds_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
