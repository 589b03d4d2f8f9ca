/*
 * Dagger factory holding one ResourceRepository provider; each get() call fetches a repository
 * from it and wraps it in a new BroadageItemPresenter, returned as Object through the raw Factory
 * type.
 */
package com.ixrora.ui.broadage.item;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BroadageItemPresenter_Factory implements Factory {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public BroadageItemPresenter_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new BroadageItemPresenter(resourceRepositoryProvider.get());
  }
}
