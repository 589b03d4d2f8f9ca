/*
 * Dagger factory that builds a SelvoVexPresenter from a BetSelvoVexManager provider and a
 * SelvoVexDataStore provider. On each get() call it returns a new presenter typed as Object.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.domain.usecase.selvovex.SelvoVexDataStore;
import com.ixrora.domain.usecase.selvovex.SelvoVexDataStore_Factory;
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexPresenter_Factory implements Factory {
  public final Provider<BetSelvoVexManager> betSelvoVexManagerProvider;

  public final Provider<SelvoVexDataStore> selvoVexDataStoreProvider;

  /**
   * The SelvoVexDataStore_Factory argument fills the Provider<SelvoVexDataStore> field, so the
   * data store comes from that factory's get().
   */
  public SelvoVexPresenter_Factory(Provider betSelvoVexManagerProvider,
      SelvoVexDataStore_Factory selvoVexDataStoreProvider) {
    this.betSelvoVexManagerProvider = betSelvoVexManagerProvider;
    this.selvoVexDataStoreProvider = selvoVexDataStoreProvider;
  }

  @Override
  public final Object get() {
    // The bet manager is resolved first and the data store second, matching the presenter's
    // parameter order.
    return new SelvoVexPresenter(betSelvoVexManagerProvider.get(), selvoVexDataStoreProvider.get());
  }
}
