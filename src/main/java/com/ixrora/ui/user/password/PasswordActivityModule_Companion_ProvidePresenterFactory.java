/*
 * Untyped Dagger Factory whose get builds a new no-argument PasswordPresenter on every call, so
 * callers never share one presenter instance.
 */
package com.ixrora.ui.user.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PasswordActivityModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    return new PasswordPresenter();
  }

  public static final class InstanceHolder {
    static {
      new PasswordActivityModule_Companion_ProvidePresenterFactory();
    }
  }
}
