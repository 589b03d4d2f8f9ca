/*
 * Dagger factory for WritersBetDataRepository that combines two dependencies, a
 * WritersBetDataStore and a UserID. Each get resolves the data store provider before the user ID
 * provider, following Java's left-to-right argument evaluation, then constructs a new repository
 * from both.
 */
package com.ixrora.data.repository.writersbet;

import com.ixrora.data.remote.auth.UserID;
import com.ixrora.data.repository.writersbet.remote.WritersBetDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WritersBetDataRepository_Factory implements Factory {
  public final Provider<WritersBetDataStore> dataStoreProvider;

  public final Provider<UserID> userIdProvider;

  public WritersBetDataRepository_Factory(Provider<WritersBetDataStore> dataStoreProvider,
                                          Provider<UserID> userIdProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public final Object get() {
    return new WritersBetDataRepository(dataStoreProvider.get(), userIdProvider.get());
  }
}
