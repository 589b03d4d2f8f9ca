/*
 * Dagger-marked members injector for CampaignDetailFragment that holds no fields or providers, so
 * injectMembers works only from the fragment instance it is handed.
 */
package com.ixrora.ui.campaigns.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignDetailFragment_MembersInjector implements MembersInjector<CampaignDetailFragment> {
  @Override
  public void injectMembers(CampaignDetailFragment instance) {
    throw null;
  }
}
