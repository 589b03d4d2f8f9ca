/*
 * Dagger factory whose get() never returns a value, because throw null raises a
 * NullPointerException instead.
 */
package com.ixrora.ui.writersbet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WritersBetFragmentModule_Companion_ProvideFragmentPresenterFactory implements Factory {
  @Override
  public final Object get() {
    // The module provides no presenter here.
    throw null;
  }
}
