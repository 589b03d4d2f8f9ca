/*
 * Raw Dagger Factory for a smart-facts module's presenter binding; being raw, its get is declared
 * to return plain Object.
 */
package com.ixrora.ui.eventcard.smartfacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartFactsFragmentModule_ProvidePresenterFactory implements Factory {
  // Always fails with a NullPointerException.
  @Override
  public final Object get() {
    throw null;
  }
}
