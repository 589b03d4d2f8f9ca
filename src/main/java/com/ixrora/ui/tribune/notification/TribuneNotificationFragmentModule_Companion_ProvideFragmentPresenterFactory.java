/*
 * Dagger Factory binding for TribuneNotificationPresenter that holds no providers and never
 * returns a presenter from get().
 */
package com.ixrora.ui.tribune.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneNotificationFragmentModule_Companion_ProvideFragmentPresenterFactory implements Factory<TribuneNotificationPresenter> {
  @Override
  public TribuneNotificationPresenter get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
