/*
 * Builds a new CampaignDetailPresenter on each get() call, passing it a session manager fetched
 * through the stored Provider at that moment. Whether presenters share one session manager depends
 * on how that provider is scoped, not on this factory.
 */
package com.ixrora.ui.campaigns.detail;

import com.ixrora.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignDetailPresenter_Factory implements Factory<CampaignDetailPresenter> {
  // The session manager is resolved inside get(), not in the constructor, so a fresh lookup
  // happens for each presenter built.
  public final Provider<SessionManager> sessionManagerProvider;

  public CampaignDetailPresenter_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final CampaignDetailPresenter get() {
    return new CampaignDetailPresenter(sessionManagerProvider.get());
  }
}
