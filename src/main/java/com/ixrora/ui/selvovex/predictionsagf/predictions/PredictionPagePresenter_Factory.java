/*
 * Dagger factory for the prediction page presenter. It holds four providers: the resource
 * repository, the hippodrome-for-predictions use case, the bet slip manager and the predictions
 * use case. Each get call resolves all four and builds a new presenter from them.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions;

import com.ixrora.domain.usecase.selvovex.GetHippodromesForPredictions;
import com.ixrora.domain.usecase.selvovex.GetHippodromesForPredictions_Factory;
import com.ixrora.domain.usecase.selvovex.GetPredictions;
import com.ixrora.domain.usecase.selvovex.GetPredictions_Factory;
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PredictionPagePresenter_Factory implements Factory<PredictionPagePresenter> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<GetHippodromesForPredictions> getHippodromesForPredictionsProvider;

  public final Provider<BetSelvoVexManager> betSelvoVexManagerProvider;

  public final Provider<GetPredictions> getPredictionsProvider;

  /**
   * The two use-case arguments are concrete Dagger factories that fit the Provider-typed fields.
   * Argument order here matches the order get passes to the presenter.
   */
  public PredictionPagePresenter_Factory(Provider<ResourceRepository> resourceRepositoryProvider,
      GetHippodromesForPredictions_Factory getHippodromesForPredictionsProvider,
      Provider<BetSelvoVexManager> betSelvoVexManagerProvider,
      GetPredictions_Factory getPredictionsProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.getHippodromesForPredictionsProvider = getHippodromesForPredictionsProvider;
    this.betSelvoVexManagerProvider = betSelvoVexManagerProvider;
    this.getPredictionsProvider = getPredictionsProvider;
  }

  @Override
  public final PredictionPagePresenter get() {
    // No caching happens in this method, so every call returns a distinct presenter instance.
    return new PredictionPagePresenter(resourceRepositoryProvider.get(), getHippodromesForPredictionsProvider.get(), betSelvoVexManagerProvider.get(), getPredictionsProvider.get());
  }
}
