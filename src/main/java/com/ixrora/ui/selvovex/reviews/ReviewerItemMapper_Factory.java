/*
 * Builds a ReviewerItemMapper on demand, handing it whatever ResourceRepository the stored
 * provider yields at that moment.
 */
package com.ixrora.ui.selvovex.reviews;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReviewerItemMapper_Factory implements Factory {
  public final Provider<ResourceRepository> repositoryProvider;

  public ReviewerItemMapper_Factory(Provider<ResourceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call asks the provider again and makes a fresh mapper; nothing is cached here.
    return new ReviewerItemMapper(repositoryProvider.get());
  }
}
