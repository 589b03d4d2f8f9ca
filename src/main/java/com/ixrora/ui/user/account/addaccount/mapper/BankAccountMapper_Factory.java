/*
 * Dagger factory that builds a BankAccountMapper from a ResourceRepository provider and returns a
 * fresh mapper on every get call.
 */
package com.ixrora.ui.user.account.addaccount.mapper;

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
public final class BankAccountMapper_Factory implements Factory<BankAccountMapper> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public BankAccountMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final BankAccountMapper get() {
    // The repository is fetched from the provider on each call rather than once in the
    // constructor.
    return new BankAccountMapper(resourceRepositoryProvider.get());
  }
}
