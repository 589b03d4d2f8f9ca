/*
 * Dagger Factory typed to PopularPagePresenter, so get() needs no cast. Each call builds one new
 * presenter from the ResourceRepository its stored Provider returns.
 */
package com.ixrora.ui.popular;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularPagePresenter_Factory implements Factory<PopularPagePresenter> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public PopularPagePresenter_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final PopularPagePresenter get() {
    return new PopularPagePresenter(resourceRepositoryProvider.get());
  }
}
