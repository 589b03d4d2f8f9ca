/*
 * Builds MainPresenter instances from sixteen providers. The constructor only stores them. Each
 * get() call pulls one value from every provider and passes the values, in a fixed order, to a new
 * MainPresenter, so this class never caches a presenter and returns a distinct object on every
 * call. The one irregular input is the sport-group dependency: the constructor takes it as a
 * concrete SportGroupDataStore_Factory but stores it as a Provider<SportGroupDataStore>.
 */
package com.ixrora.ui.main;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.remote.socket.WebSocketLifeCycleListener;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore_Factory;
import com.ixrora.domain.usecase.logout.GetLogout;
import com.ixrora.domain.usecase.register.GetKvkk;
import com.ixrora.domain.usecase.register.PutCustomerContract;
import com.ixrora.lifecycle.AppLifecycle;
import com.ixrora.lifecycle.ApplicationLauncher;
import com.ixrora.messaging.RemoteMessageTokenManager;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * The fields are public and final, so outside code can read them, but each is set once in the
   * constructor and never reassigned.
   */
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetLogout> logoutProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  /**
   * Declared as Provider<SportGroupDataStore>, yet the constructor only accepts a
   * SportGroupDataStore_Factory; the assignment compiles only because that factory is a Provider
   * of SportGroupDataStore, and callers cannot supply any other provider for this slot.
   */
  public final Provider<SportGroupDataStore> sportGroupDataStoreProvider;

  public final Provider<LocalStorage> localStorageProvider;

  public final Provider<BetManager> betManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<RemoteMessageTokenManager> remoteMessageTokenManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AppLifecycle> appLifecycleProvider;

  public final Provider<GetKvkk> getKvkkProvider;

  public final Provider<PutCustomerContract> putCustomerContractProvider;

  public final Provider<WebSocketLifeCycleListener> webSocketLifeCycleListenerProvider;

  public final Provider<ApplicationLauncher> applicationLauncherProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile rather than wiring the wrong dependency. No argument is null-checked, so a null
   * provider only fails later, with a NullPointerException inside get().
   */
  public MainPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<GetLogout> logoutProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AlerterHelper> alerterHelperProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      SportGroupDataStore_Factory sportGroupDataStoreProvider,
      Provider<LocalStorage> localStorageProvider, Provider<BetManager> betManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoteMessageTokenManager> remoteMessageTokenManagerProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<AppLifecycle> appLifecycleProvider, Provider<GetKvkk> getKvkkProvider,
      Provider<PutCustomerContract> putCustomerContractProvider,
      Provider<WebSocketLifeCycleListener> webSocketLifeCycleListenerProvider,
      Provider<ApplicationLauncher> applicationLauncherProvider) {
    this.navigatorProvider = navigatorProvider;
    this.logoutProvider = logoutProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.sportGroupDataStoreProvider = sportGroupDataStoreProvider;
    this.localStorageProvider = localStorageProvider;
    this.betManagerProvider = betManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteMessageTokenManagerProvider = remoteMessageTokenManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.appLifecycleProvider = appLifecycleProvider;
    this.getKvkkProvider = getKvkkProvider;
    this.putCustomerContractProvider = putCustomerContractProvider;
    this.webSocketLifeCycleListenerProvider = webSocketLifeCycleListenerProvider;
    this.applicationLauncherProvider = applicationLauncherProvider;
  }

  @Override
  public final MainPresenter get() {
    return new MainPresenter(navigatorProvider.get(), logoutProvider.get(), sessionManagerProvider.get(), alerterHelperProvider.get(), alertDialogFactoryProvider.get(), sportGroupDataStoreProvider.get(), localStorageProvider.get(), betManagerProvider.get(), analyticsManagerProvider.get(), remoteMessageTokenManagerProvider.get(), resourceRepositoryProvider.get(), appLifecycleProvider.get(), getKvkkProvider.get(), putCustomerContractProvider.get(), webSocketLifeCycleListenerProvider.get(), applicationLauncherProvider.get());
  }
}
