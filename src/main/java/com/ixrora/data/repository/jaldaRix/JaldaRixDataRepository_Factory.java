/*
 * Creates a JaldaRixDataRepository from the JaldaRixDataSource supplied by its provider, once per
 * get call. Unlike the cms, coupons and eventcard chains, no store-factory layer sits in between;
 * the repository takes the source directly.
 */
package com.ixrora.data.repository.jaldaRix;

import com.ixrora.data.repository.jaldaRix.remote.JaldaRixDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JaldaRixDataRepository_Factory implements Factory<JaldaRixDataRepository> {
  public final Provider<JaldaRixDataSource> jaldaRixDataSourceProvider;

  public JaldaRixDataRepository_Factory(
      Provider<JaldaRixDataSource> jaldaRixDataSourceProvider) {
    this.jaldaRixDataSourceProvider = jaldaRixDataSourceProvider;
  }

  @Override
  public final JaldaRixDataRepository get() {
    return new JaldaRixDataRepository(jaldaRixDataSourceProvider.get());
  }
}
