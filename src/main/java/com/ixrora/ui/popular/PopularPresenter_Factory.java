/*
 * Dagger Factory typed to PopularPresenter that builds a presenter from a SessionManager and a
 * ResourceRepository, each read from a Provider stored at construction.
 */
package com.ixrora.ui.popular;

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
public final class PopularPresenter_Factory implements Factory<PopularPresenter> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public PopularPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  // Each call constructs a new presenter, asking the session provider first and the repository
  // provider second to match the constructor's parameter order.
  @Override
  public final PopularPresenter get() {
    return new PopularPresenter(sessionManagerProvider.get(), resourceRepositoryProvider.get());
  }
}
