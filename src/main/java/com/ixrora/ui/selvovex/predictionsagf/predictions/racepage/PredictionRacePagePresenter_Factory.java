/*
 * Dagger factory whose get builds a prediction race page presenter from a single resource
 * repository provider.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PredictionRacePagePresenter_Factory
    implements Factory<PredictionRacePagePresenter> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public PredictionRacePagePresenter_Factory(
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final PredictionRacePagePresenter get() {
    // The provider is queried on every call, and a new presenter is returned each time.
    return new PredictionRacePagePresenter(resourceRepositoryProvider.get());
  }
}
