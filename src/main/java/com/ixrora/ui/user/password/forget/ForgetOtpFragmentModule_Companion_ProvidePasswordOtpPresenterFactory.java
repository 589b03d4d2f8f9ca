/*
 * Untyped Dagger Factory whose get method throws a NullPointerException on every call, so it never
 * returns an object.
 */
package com.ixrora.ui.user.password.forget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ForgetOtpFragmentModule_Companion_ProvidePasswordOtpPresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
