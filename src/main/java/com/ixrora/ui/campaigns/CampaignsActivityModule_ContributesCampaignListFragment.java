/*
 * Dagger module declaring a @PerFragment subcomponent that injects CampaignListFragment. Its
 * nested Subcomponent.Factory creates that subcomponent, which dagger.android then uses to inject
 * a given fragment instance.
 */
package com.ixrora.ui.campaigns;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.campaigns.list.CampaignListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class CampaignsActivityModule_ContributesCampaignListFragment {

  @PerFragment
  @Subcomponent
  public interface CampaignListFragmentSubcomponent extends AndroidInjector<CampaignListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CampaignListFragment> {
    }
  }
}
