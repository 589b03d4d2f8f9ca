/*
 * Dagger factory for WritersBetRemote: each get call takes a WritersBetService from the stored
 * provider and passes it to a newly built WritersBetRemote.
 */
package com.ixrora.data.repository.writersbet.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WritersBetRemote_Factory implements Factory {
  public final Provider<WritersBetService> serviceProvider;

  public WritersBetRemote_Factory(Provider<WritersBetService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    return new WritersBetRemote(serviceProvider.get());
  }
}
