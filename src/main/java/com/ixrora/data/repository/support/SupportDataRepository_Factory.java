/*
 * Builds a SupportDataRepository from a SupportDataSource and a UserID. Both are pulled from their
 * providers each time get runs.
 */
package com.ixrora.data.repository.support;

import com.ixrora.data.remote.auth.UserID;
import com.ixrora.data.repository.support.remote.SupportDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportDataRepository_Factory implements Factory<SupportDataRepository> {
  public final Provider<SupportDataSource> sourceProvider;

  public final Provider<UserID> userIdProvider;

  public SupportDataRepository_Factory(Provider<SupportDataSource> sourceProvider,
      Provider<UserID> userIdProvider) {
    this.sourceProvider = sourceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public SupportDataRepository get() {
    // The UserID is fetched when the repository is created, not when it is later used. A
    // repository built before the provider's value changes receives the earlier value.
    return new SupportDataRepository(sourceProvider.get(), userIdProvider.get());
  }
}
