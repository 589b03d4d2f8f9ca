/*
 * Dagger Factory that builds a JaldaRixNavigationController from four providers: a
 * FragmentManager, the session manager, the resource repository and the scratch card manager. The
 * providers are fixed at construction, and get() asks each of them for a value once per call, in
 * that order. As a result, every call yields a new controller, and each dependency's own scoping
 * decides whether the underlying instances are shared.
 */
package com.ixrora.ui.jaldaRix;

import androidx.fragment.app.FragmentManager;

import com.ixrora.session.SessionManager;
import com.ixrora.ui.chanceGames.ScratchCardManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JaldaRixNavigationController_Factory implements Factory {
  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<ScratchCardManager> scratchCardManagerProvider;

  public JaldaRixNavigationController_Factory(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<ScratchCardManager> scratchCardManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.scratchCardManagerProvider = scratchCardManagerProvider;
  }

  @Override
  public final Object get() {
    // Provider errors surface here when get() runs, not when the factory is constructed, because
    // the constructor only stores the providers.
    return new JaldaRixNavigationController(fragmentManagerProvider.get(), sessionManagerProvider.get(), resourceRepositoryProvider.get(), scratchCardManagerProvider.get());
  }
}
