/*
 * Creates a BetSlipSettingsPresenter from five providers, calling each provider's get() once per
 * get() call and passing the results straight to the constructor. The providers are fixed at
 * construction and shared by every presenter this factory makes.
 */
package com.ixrora.ui.betslip.settings;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.betslip.SaveBetSlipSettings;
import com.ixrora.domain.usecase.betslip.SaveBetSlipSettings_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetSlipSettingsPresenter_Factory implements Factory<BetSlipSettingsPresenter> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<SaveBetSlipSettings> saveBetSlipSettingsProvider;

  // Four parameters are raw Provider values stored unchecked in typed fields, so a provider of the
  // wrong type is not caught here; it fails with a ClassCastException when get() runs.
  public BetSlipSettingsPresenter_Factory(Provider sessionManagerProvider,
      Provider analyticsManagerProvider,
      Provider alertDialogFactoryProvider,
      Provider resourceRepositoryProvider,
      SaveBetSlipSettings_Factory saveBetSlipSettingsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.saveBetSlipSettingsProvider = saveBetSlipSettingsProvider;
  }

  @Override
  public final BetSlipSettingsPresenter get() {
    return new BetSlipSettingsPresenter(sessionManagerProvider.get(), analyticsManagerProvider.get(), alertDialogFactoryProvider.get(), resourceRepositoryProvider.get(), saveBetSlipSettingsProvider.get());
  }
}
