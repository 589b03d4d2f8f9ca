/*
 * Dagger-marked factory implementing the raw Factory interface; its get() takes no inputs and the
 * class keeps no state.
 */
package com.ixrora.ui.campaigns.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CampaignDetailFragmentModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
