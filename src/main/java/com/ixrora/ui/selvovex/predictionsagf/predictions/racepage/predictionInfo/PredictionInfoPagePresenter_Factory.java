/*
 * Dagger factory for the prediction info page presenter. It takes a resource repository provider
 * and the AgfChanges factory, the same pair the AGF info page presenter factory uses. get resolves
 * both and builds a new presenter per call.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo;

import com.ixrora.domain.interactor.selvoVex.AgfChanges;
import com.ixrora.domain.interactor.selvoVex.AgfChanges_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PredictionInfoPagePresenter_Factory
    implements Factory<PredictionInfoPagePresenter> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AgfChanges> agfChangesProvider;

  public PredictionInfoPagePresenter_Factory(
      Provider<ResourceRepository> resourceRepositoryProvider,
      AgfChanges_Factory agfChangesProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.agfChangesProvider = agfChangesProvider;
  }

  @Override
  public final PredictionInfoPagePresenter get() {
    // Argument order must follow the presenter constructor: resource repository first, then
    // AgfChanges.
    return new PredictionInfoPagePresenter(resourceRepositoryProvider.get(), agfChangesProvider.get());
  }
}
