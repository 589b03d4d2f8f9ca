/*
 * Builds a LiveStreamDataRepository for Dagger from the LiveStreamRemote its provider supplies;
 * LiveStreamRemote_Factory is the factory that assembles that type from four services, an IP
 * helper and a customer id.
 */
package com.ixrora.data.repository.livestream;

import com.ixrora.data.repository.livestream.remote.LiveStreamRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveStreamDataRepository_Factory implements Factory {
  public final Provider<LiveStreamRemote> remoteProvider;

  public LiveStreamDataRepository_Factory(Provider<LiveStreamRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    return new LiveStreamDataRepository(remoteProvider.get());
  }
}
