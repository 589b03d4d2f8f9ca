/*
 * Builds a SelvoVexDataRepository for Dagger from four dependencies: a SocketDataRepository, a
 * GsonProvider, a SelvoVexDataStore and a SelvoVexAgfChangesRepository. The constructor only
 * stores one provider for each, and get resolves them left to right and passes them positionally
 * to a new repository on every call.
 */
package com.ixrora.data.repository.selvovex;

import com.ixrora.data.remote.socket.SocketDataRepository;
import com.ixrora.data.repository.selvovex.remote.SelvoVexDataStore;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.domain.interactor.selvoVex.SelvoVexAgfChangesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexDataRepository_Factory implements Factory {
  public final Provider<SocketDataRepository> socketDataRepositoryProvider;

  public final Provider<GsonProvider> gsonProvider;

  public final Provider<SelvoVexDataStore> dataStoreProvider;

  public final Provider<SelvoVexAgfChangesRepository> agfChangesRepositoryProvider;

  /**
   * Unlike the raw providers in LiveStreamRemote_Factory, each parameter here carries its own
   * distinct element type, so passing them in the wrong order fails to compile.
   */
  public SelvoVexDataRepository_Factory(
      Provider<SocketDataRepository> socketDataRepositoryProvider,
      Provider<GsonProvider> gsonProvider,
      Provider<SelvoVexDataStore> dataStoreProvider,
      Provider<SelvoVexAgfChangesRepository> agfChangesRepositoryProvider) {
    this.socketDataRepositoryProvider = socketDataRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.agfChangesRepositoryProvider = agfChangesRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new SelvoVexDataRepository(
        socketDataRepositoryProvider.get(),
        gsonProvider.get(),
        dataStoreProvider.get(),
        agfChangesRepositoryProvider.get());
  }
}
