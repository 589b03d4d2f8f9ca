/*
 * Dagger-marked factory implementing the raw Factory interface, with no fields and no constructor
 * arguments.
 */
package com.ixrora.ui.campaigns.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CampaignListFragmentModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
