/*
 * Builds TribuneSettingsPresenter objects for Dagger from two stored providers; get() passes the
 * TribuneManager value into the presenter constructor and returns the new presenter, asking the
 * providers anew on each call.
 */
package com.ixrora.ui.tribune.settings;

import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.ui.tribune.TribuneManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneSettingsPresenter_Factory implements Factory<TribuneSettingsPresenter> {
  public final Provider<TribuneManager> tribuneManagerProvider;

  public final Provider<GsonProvider> gsonProviderProvider;

  /**
   * Keeps both providers exactly as given; no value is fetched from either until get() runs.
   */
  public TribuneSettingsPresenter_Factory(Provider<TribuneManager> tribuneManagerProvider,
      Provider<GsonProvider> gsonProviderProvider) {
    this.tribuneManagerProvider = tribuneManagerProvider;
    this.gsonProviderProvider = gsonProviderProvider;
  }

  @Override
  public TribuneSettingsPresenter get() {
    TribuneSettingsPresenter instance = new TribuneSettingsPresenter(tribuneManagerProvider.get());
    gsonProviderProvider.get();
    return instance;
  }
}
