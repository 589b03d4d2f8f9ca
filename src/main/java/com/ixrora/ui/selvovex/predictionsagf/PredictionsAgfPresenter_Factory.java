/*
 * Dagger factory that creates a new PredictionsAgfPresenter on each get() call. The
 * SelvoVexDataStore comes from its concrete generated factory and the ResourceRepository from a
 * raw Provider. get() passes the two values in the presenter constructor's parameter order, which
 * must be preserved if either side changes.
 */
package com.ixrora.ui.selvovex.predictionsagf;

import com.ixrora.domain.usecase.selvovex.SelvoVexDataStore;
import com.ixrora.domain.usecase.selvovex.SelvoVexDataStore_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PredictionsAgfPresenter_Factory implements Factory {
  public final Provider<SelvoVexDataStore> selvoVexDataStoreProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public PredictionsAgfPresenter_Factory(
      SelvoVexDataStore_Factory selvoVexDataStoreProvider,
      Provider resourceRepositoryProvider) {
    this.selvoVexDataStoreProvider = selvoVexDataStoreProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new PredictionsAgfPresenter(selvoVexDataStoreProvider.get(), resourceRepositoryProvider.get());
  }
}
