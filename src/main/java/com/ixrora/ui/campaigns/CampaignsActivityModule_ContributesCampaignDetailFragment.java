/*
 * Dagger module declaring a @PerFragment subcomponent that injects CampaignDetailFragment. Its
 * nested Subcomponent.Factory creates that subcomponent, which dagger.android then uses to inject
 * a given fragment instance.
 */
package com.ixrora.ui.campaigns;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.campaigns.detail.CampaignDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class CampaignsActivityModule_ContributesCampaignDetailFragment {

  @PerFragment
  @Subcomponent
  public interface CampaignDetailFragmentSubcomponent extends AndroidInjector<CampaignDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CampaignDetailFragment> {
    }
  }
}
