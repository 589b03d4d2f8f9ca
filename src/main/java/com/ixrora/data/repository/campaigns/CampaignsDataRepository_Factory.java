/*
 * Supplies a CampaignsDataRepository built on a CampaignsRemote, creating a new one on each get()
 * call.
 */
package com.ixrora.data.repository.campaigns;

import com.ixrora.data.repository.campaigns.remote.CampaignsRemote;
import com.ixrora.data.repository.campaigns.remote.CampaignsRemote_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CampaignsDataRepository_Factory implements Factory<CampaignsDataRepository> {
    public final Provider<CampaignsRemote> remoteProvider;

    /**
     * Accepts the concrete CampaignsRemote_Factory but stores it as a plain Provider, since get()
     * uses only its Provider behaviour. Each call to get() asks it for a remote.
     */
    public CampaignsDataRepository_Factory(CampaignsRemote_Factory remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public CampaignsDataRepository get() {
        return new CampaignsDataRepository(remoteProvider.get());
    }
}
