/*
 * Creates a TribuneCommentMapper for Dagger from a ResourceRepository taken from the stored
 * provider, and get() makes a new mapper on every call.
 */
package com.ixrora.ui.tribune.comment.mapper;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneCommentMapper_Factory implements Factory<TribuneCommentMapper> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public TribuneCommentMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final TribuneCommentMapper get() {
    // The provider is asked again on each call, so whether two mappers share one repository
    // depends on that provider's scope.
    return new TribuneCommentMapper(resourceRepositoryProvider.get());
  }
}
