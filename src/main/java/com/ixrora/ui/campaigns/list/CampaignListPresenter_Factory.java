/*
 * Builds a CampaignListPresenter from six dependencies, each fetched through its own provider on
 * every get() call. The item mapper arrives through CampaignItemMapper_Factory, so each presenter
 * gets a newly built mapper. The navigation controller arrives through
 * CampaignsNavigationController_Factory, so each presenter also gets its own controller built
 * around the current fragment manager. The other four dependencies come through plain providers,
 * so any sharing of those objects is decided by the bindings behind them.
 */
package com.ixrora.ui.campaigns.list;

import com.ixrora.domain.usecase.campaigns.GetCampaigns;
import com.ixrora.domain.usecase.campaigns.GetPassiveCampaigns;
import com.ixrora.ui.campaigns.CampaignManager;
import com.ixrora.ui.campaigns.navigation.CampaignsNavigationController;
import com.ixrora.ui.campaigns.navigation.CampaignsNavigationController_Factory;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignListPresenter_Factory implements Factory<CampaignListPresenter> {
  public final Provider<GetCampaigns> getCampaignsProvider;

  public final Provider<GetPassiveCampaigns> getPassiveCampaignsProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<CampaignItemMapper> itemMapperProvider;

  public final Provider<CampaignManager> campaignManagerProvider;

  public final Provider<CampaignsNavigationController> navigationControllerProvider;

  // Most parameters are raw Provider, and two are concrete generated factories; all are stored in
  // typed Provider fields without checks, which the suppressed unchecked and rawtypes warnings
  // allow.
  public CampaignListPresenter_Factory(Provider getCampaignsProvider,
      Provider getPassiveCampaignsProvider,
      Provider navigatorProvider, CampaignItemMapper_Factory itemMapperProvider,
      Provider campaignManagerProvider,
      CampaignsNavigationController_Factory navigationControllerProvider) {
    this.getCampaignsProvider = getCampaignsProvider;
    this.getPassiveCampaignsProvider = getPassiveCampaignsProvider;
    this.navigatorProvider = navigatorProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.campaignManagerProvider = campaignManagerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public final CampaignListPresenter get() {
    // The argument order must match the CampaignListPresenter constructor exactly. Java evaluates
    // the six get() calls from left to right, so an exception from any provider stops construction
    // before the presenter exists.
    return new CampaignListPresenter(getCampaignsProvider.get(), getPassiveCampaignsProvider.get(), navigatorProvider.get(), itemMapperProvider.get(), campaignManagerProvider.get(), navigationControllerProvider.get());
  }
}
