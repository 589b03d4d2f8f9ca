/*
 * Creates a QuavoZoRemote from the QuavoZoService its provider returns on each get;
 * QuavoZoDataRepository_Factory calls this get directly, so every repository it builds gets a new
 * remote.
 */
package com.ixrora.data.repository.quavoZo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuavoZoRemote_Factory implements Factory<QuavoZoRemote> {
  public final Provider<QuavoZoService> quavoZoServiceProvider;

  public QuavoZoRemote_Factory(Provider<QuavoZoService> quavoZoServiceProvider) {
    this.quavoZoServiceProvider = quavoZoServiceProvider;
  }

  @Override
  public final QuavoZoRemote get() {
    return new QuavoZoRemote(quavoZoServiceProvider.get());
  }
}
