/*
 * Dagger factory that builds a new MemberReferenceMapper on every get() call, fetching a
 * ResourceRepository from the held provider at that moment rather than when the factory is
 * constructed.
 */
package com.ixrora.ui.memberReference.mapper;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MemberReferenceMapper_Factory implements Factory<MemberReferenceMapper> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public MemberReferenceMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final MemberReferenceMapper get() {
    // The provider is queried only here, so any reuse of the repository across calls depends on
    // the provider supplied.
    return new MemberReferenceMapper(resourceRepositoryProvider.get());
  }
}
