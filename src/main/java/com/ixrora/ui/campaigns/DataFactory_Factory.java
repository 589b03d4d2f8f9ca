/*
 * Dagger Factory with no fields, whose get() throws a NullPointerException on every call.
 */
package com.ixrora.ui.campaigns;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DataFactory_Factory implements Factory {

  @Override
  public Object get() {
    throw null;
  }

}
