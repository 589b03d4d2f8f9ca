/*
 * Untyped Dagger Factory for PasswordPresenter that is shared as one lazily created instance
 * through a holder class. Its get still builds a new no-argument PasswordPresenter on every call.
 */
package com.ixrora.ui.user.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PasswordActivityModule_ProvidePresenterFactory implements Factory {
  public static PasswordActivityModule_ProvidePresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new PasswordPresenter();
  }

  public static final class InstanceHolder {
    public static final PasswordActivityModule_ProvidePresenterFactory INSTANCE = new PasswordActivityModule_ProvidePresenterFactory();
  }
}
