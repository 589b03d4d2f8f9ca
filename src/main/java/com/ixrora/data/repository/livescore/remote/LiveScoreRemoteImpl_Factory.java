/*
 * Builds a LiveScoreRemoteImpl for Dagger from a LiveScoreService and a UserID, each drawn from
 * its own provider only when get runs.
 */
package com.ixrora.data.repository.livescore.remote;

import com.ixrora.data.remote.auth.UserID;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveScoreRemoteImpl_Factory implements Factory {
  public final Provider<LiveScoreService> serviceProvider;

  public final Provider<UserID> userIdProvider;

  public LiveScoreRemoteImpl_Factory(
      Provider<LiveScoreService> serviceProvider, Provider<UserID> userIdProvider) {
    this.serviceProvider = serviceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public final Object get() {
    // Arguments are passed positionally, the service first and the user id second.
    return new LiveScoreRemoteImpl(serviceProvider.get(), userIdProvider.get());
  }
}
