/*
 * Dagger factory that constructs a GameListManager from five typed providers: the session manager,
 * sport group data store, subscription-events use case, local storage and CMS configuration
 * repository. The providers are captured once in the constructor and read again on every get()
 * call. Each call therefore yields a new manager built from whatever instances the providers
 * return at that time.
 */
package com.ixrora.ui.bulletin;

import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.domain.usecase.bulletin.GetSubscriptionEvents;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore;
import com.ixrora.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameListManager_Factory implements Factory {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<SportGroupDataStore> sportGroupDataStoreProvider;

  public final Provider<GetSubscriptionEvents> getSubscriptionEventsProvider;

  public final Provider<LocalStorage> localStorageProvider;

  public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;

  public GameListManager_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<SportGroupDataStore> sportGroupDataStoreProvider,
      Provider<GetSubscriptionEvents> getSubscriptionEventsProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.sportGroupDataStoreProvider = sportGroupDataStoreProvider;
    this.getSubscriptionEventsProvider = getSubscriptionEventsProvider;
    this.localStorageProvider = localStorageProvider;
    this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Provider values are passed in the same order as the fields are declared, and the result is
    // typed Object because the class implements Factory without a type argument.
    return new GameListManager(sessionManagerProvider.get(), sportGroupDataStoreProvider.get(), getSubscriptionEventsProvider.get(), localStorageProvider.get(), cmsConfigDataRepositoryProvider.get());
  }
}
