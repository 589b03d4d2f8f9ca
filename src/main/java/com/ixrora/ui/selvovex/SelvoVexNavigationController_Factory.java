/*
 * Untyped Dagger Factory with no providers. Every get() call throws a NullPointerException via
 * throw null.
 */
package com.ixrora.ui.selvovex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SelvoVexNavigationController_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
