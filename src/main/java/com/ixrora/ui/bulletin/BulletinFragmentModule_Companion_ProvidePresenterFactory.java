/*
 * Dagger factory with no fields and no constructor parameters, so it holds no providers; its get()
 * never returns an object to the caller.
 */
package com.ixrora.ui.bulletin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BulletinFragmentModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
