/*
 * Builds a CampaignsRemote for Dagger from a CampaignsService and a UserID, reading both stored
 * providers each time get runs rather than at construction.
 */
package com.ixrora.data.repository.campaigns.remote;

import com.ixrora.data.remote.auth.UserID;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CampaignsRemote_Factory implements Factory<CampaignsRemote> {

    public final Provider<CampaignsService> campaignsService;
    public final Provider<UserID> userId;

    public CampaignsRemote_Factory(Provider<CampaignsService> campaignsService,
                                   Provider<UserID> userId) {
        this.campaignsService = campaignsService;
        this.userId = userId;
    }

    @Override
    public final CampaignsRemote get() {
        // Java evaluates arguments left to right, so the service provider is always queried before
        // the user ID provider.
        return new CampaignsRemote(campaignsService.get(),
                userId.get());
    }
}
