/*
 * Builds a BetMapper on each get() call from two injected providers and returns it as a plain
 * Object through the raw Dagger Factory interface.
 */
package com.ixrora.ui.betslip.mapper;

import com.ixrora.session.SessionManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetMapper_Factory implements Factory {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public BetMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final Object get() {
    ResourceRepository resourceRepository = resourceRepositoryProvider.get();
    SessionManager sessionManager = sessionManagerProvider.get();
    // The resource repository is fetched first, but the constructor takes the session manager
    // first, so keep this argument order if the constructor changes.
    return new BetMapper(sessionManager, resourceRepository);
  }
}
