/*
 * Dagger factory that creates a new BetSelvoVexManager on each get call, passing it the values
 * currently supplied by its GsonProvider provider and its AgfChanges provider.
 */
package com.ixrora.ui.selvovex.betslip;

import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.domain.interactor.selvoVex.AgfChanges;
import com.ixrora.domain.interactor.selvoVex.AgfChanges_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BetSelvoVexManager_Factory implements Factory {

  public final Provider<GsonProvider> gsonProvider;
  public final Provider<AgfChanges> agfChangesProvider;

  public BetSelvoVexManager_Factory(Provider gsonProvider,
      AgfChanges_Factory agfChangesProvider) {
    this.gsonProvider = gsonProvider;
    this.agfChangesProvider = agfChangesProvider;
  }

  @Override
  public final Object get() {
    // Both providers are asked again on every call, in constructor-parameter order.
    return new BetSelvoVexManager(gsonProvider.get(), agfChangesProvider.get());
  }
}
