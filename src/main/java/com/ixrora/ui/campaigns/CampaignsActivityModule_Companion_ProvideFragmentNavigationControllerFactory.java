/*
 * Dagger Factory with no fields, whose get() throws a NullPointerException on every call and so
 * never returns a value.
 */
package com.ixrora.ui.campaigns;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CampaignsActivityModule_Companion_ProvideFragmentNavigationControllerFactory implements Factory {

  @Override
  public Object get() {
    throw null;
  }
}
