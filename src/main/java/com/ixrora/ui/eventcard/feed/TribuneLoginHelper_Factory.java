/*
 * Builds TribuneLoginHelper objects from eight injected providers. Both create and the public
 * constructor just store those providers, and no dependency is resolved until get runs. Each get
 * call queries all eight providers once and passes their values straight to the TribuneLoginHelper
 * constructor. Unlike the presenter factory in this package, nothing is written into fields
 * afterwards.
 */
package com.ixrora.ui.eventcard.feed;

import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.tribune.CreateUser;
import com.ixrora.domain.usecase.tribune.GetUser;
import com.ixrora.domain.usecase.tribune.NicknameForcedInfo;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneLoginHelper_Factory implements Factory {
  /**
   * Each provider field is written once by the constructor and read only in get, so one factory
   * can serve any number of get calls.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<TribuneManager> tribuneManagerProvider;

  public final Provider<CreateUser> createUserProvider;

  public final Provider<GetUser> getUserProvider;

  public final Provider<NicknameForcedInfo> nicknameForcedInfoProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<GsonProvider> gsonProviderProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public TribuneLoginHelper_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<TribuneManager> tribuneManagerProvider, Provider<CreateUser> createUserProvider,
      Provider<GetUser> getUserProvider, Provider<NicknameForcedInfo> nicknameForcedInfoProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<GsonProvider> gsonProviderProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    // No null checks: a null provider is kept and surfaces as a NullPointerException only on the
    // first get.
    this.sessionManagerProvider = sessionManagerProvider;
    this.tribuneManagerProvider = tribuneManagerProvider;
    this.createUserProvider = createUserProvider;
    this.getUserProvider = getUserProvider;
    this.nicknameForcedInfoProvider = nicknameForcedInfoProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.gsonProviderProvider = gsonProviderProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so sessionManagerProvider is queried first and
    // resourceRepositoryProvider last. A provider that throws skips the rest, and nothing is
    // returned.
    return new TribuneLoginHelper(sessionManagerProvider.get(), tribuneManagerProvider.get(), createUserProvider.get(), getUserProvider.get(), nicknameForcedInfoProvider.get(), alertDialogFactoryProvider.get(), gsonProviderProvider.get(), resourceRepositoryProvider.get());
  }

  /**
   * Unlike the parameterless factories, create returns a new factory on every call rather than a
   * shared one, because each factory holds its own set of providers.
   */
  public static TribuneLoginHelper_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<TribuneManager> tribuneManagerProvider, Provider<CreateUser> createUserProvider,
      Provider<GetUser> getUserProvider, Provider<NicknameForcedInfo> nicknameForcedInfoProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<GsonProvider> gsonProviderProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new TribuneLoginHelper_Factory(sessionManagerProvider, tribuneManagerProvider, createUserProvider, getUserProvider, nicknameForcedInfoProvider, alertDialogFactoryProvider, gsonProviderProvider, resourceRepositoryProvider);
  }
}
