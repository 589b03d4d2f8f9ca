/*
 * Dagger factory that creates a DepositPresenter around a ResourceRepository; the provider is
 * stored at construction and queried again on every get, which returns a new presenter each time.
 */
package com.ixrora.ui.user.account.deposit;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DepositPresenter_Factory implements Factory<DepositPresenter> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public DepositPresenter_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final DepositPresenter get() {
    return new DepositPresenter(resourceRepositoryProvider.get());
  }
}
