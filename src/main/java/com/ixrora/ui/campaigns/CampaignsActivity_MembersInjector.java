/*
 * Dagger MembersInjector for CampaignsActivity whose injectMembers() assigns nothing, so an
 * injected activity is left unchanged.
 */
package com.ixrora.ui.campaigns;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CampaignsActivity_MembersInjector implements MembersInjector<CampaignsActivity> {

    @Override
    public void injectMembers(CampaignsActivity instance) {
    }
}
