/*
 * Dagger-generated raw Factory in the support module companion, with get as its only member.
 */
package com.ixrora.ui.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SupportActivityModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
