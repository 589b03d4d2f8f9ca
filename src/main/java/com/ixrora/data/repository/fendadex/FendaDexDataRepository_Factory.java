/*
 * Dagger factory that builds a FendaDexDataRepository on demand: each get call pulls a
 * FendaDexDataSource from the held provider and passes it to a newly constructed repository.
 */
package com.ixrora.data.repository.fendadex;

import com.ixrora.data.repository.fendadex.remote.FendaDexDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FendaDexDataRepository_Factory implements Factory {
  public final Provider<FendaDexDataSource> dataSourceProvider;

  public FendaDexDataRepository_Factory(
      Provider<FendaDexDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public final Object get() {
    return new FendaDexDataRepository(dataSourceProvider.get());
  }
}
