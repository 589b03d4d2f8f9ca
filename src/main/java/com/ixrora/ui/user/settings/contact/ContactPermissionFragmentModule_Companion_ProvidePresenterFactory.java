/*
 * Dagger factory implementing the raw Factory interface, so get() is declared to return Object
 * rather than a presenter type.
 */
package com.ixrora.ui.user.settings.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ContactPermissionFragmentModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
