/*
 * Dagger factory that assembles a EuroCupWebViewViewModel from six providers: a selection-events
 * use case, an alerter helper, game list and bet mappers, a bet manager and a resource repository.
 * Construction only stores the providers. Each get() resolves all six and passes them to the view
 * model in declaration order.
 */
package com.ixrora.ui.webview.eurocup;

import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.mapper.GameListMapper;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EuroCupWebViewViewModel_Factory implements Factory<EuroCupWebViewViewModel> {
  public final Provider<GetSelectionEvents> getSelectionEventsProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<GameListMapper> gameListMapperProvider;

  public final Provider<BetManager> betManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<BetMapper> betMapperProvider;

  // Only the selection-events parameter is a concrete factory class. Assigning it to a
  // Provider<GetSelectionEvents> field relies on GetSelectionEvents_Factory implementing that
  // interface.
  public EuroCupWebViewViewModel_Factory(
      GetSelectionEvents_Factory getSelectionEventsProvider,
      Provider<AlerterHelper> alerterHelperProvider, Provider<GameListMapper> gameListMapperProvider,
      Provider<BetManager> betManagerProvider, Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<BetMapper> betMapperProvider) {
    this.getSelectionEventsProvider = getSelectionEventsProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.gameListMapperProvider = gameListMapperProvider;
    this.betManagerProvider = betManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.betMapperProvider = betMapperProvider;
  }

  @Override
  public EuroCupWebViewViewModel get() {
    // Builds a fresh view model per call. Whether the injected objects are shared is decided by
    // their providers, not here.
    return new EuroCupWebViewViewModel(getSelectionEventsProvider.get(), alerterHelperProvider.get(), gameListMapperProvider.get(), betManagerProvider.get(), resourceRepositoryProvider.get(), betMapperProvider.get());
  }
}
