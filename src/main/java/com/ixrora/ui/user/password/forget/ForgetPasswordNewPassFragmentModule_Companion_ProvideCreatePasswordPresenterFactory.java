/*
 * Untyped Dagger Factory whose get method throws a NullPointerException on every call, so it never
 * returns any object.
 */
package com.ixrora.ui.user.password.forget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ForgetPasswordNewPassFragmentModule_Companion_ProvideCreatePasswordPresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
