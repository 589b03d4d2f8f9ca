/*
 * Dagger factory for SportGroupDataStore that depends only on a BulletinRepository provider, with
 * no thread provider, unlike the neighbouring use-case factories.
 */
package com.ixrora.domain.usecase.bulletin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportGroupDataStore_Factory implements Factory {
  public final Provider<BulletinRepository> repositoryProvider;

  public SportGroupDataStore_Factory(Provider<BulletinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call reads the provider again and wraps its value in a new SportGroupDataStore.
    return new SportGroupDataStore(repositoryProvider.get());
  }
}
