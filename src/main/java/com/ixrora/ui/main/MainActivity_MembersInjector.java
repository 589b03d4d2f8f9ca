/*
 * Fills the injectable fields of a MainActivity from fourteen providers. The constructor only
 * stores the providers, and nothing is resolved until injectMembers runs. That method calls get()
 * on each provider and hands the value on in superclass-first order: first the
 * DaggerAppCompatActivity injector, then the BaseActivity and BaseMvpActivity fields, and last
 * MainActivity's own fields through the static inject methods below. Those static methods write
 * the fields directly, so they also work when called on their own.
 */
package com.ixrora.ui.main;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.remote.socket.WebSocketClient;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.helper.ConnectivityHelper;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.base.BaseActivity_MembersInjector;
import com.ixrora.ui.base.mvp.BaseMvpActivity_MembersInjector;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.FragmentNavigationController;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that is set on the DaggerAppCompatActivity part of the
   * activity, which dagger.android uses to inject the activity's fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ScreenshotDetectionManager> screenshotDetectionManagerProvider;
  private final Provider<MainContract.Presenter> presenterProvider;
  /**
   * Feeds the ResourceRepository field declared in BaseMvpActivity, while
   * resourceRepositoryProvider below feeds MainActivity's own field, so the activity ends up with
   * two ResourceRepository references; whether both are the same object depends on how that
   * binding is provided, not on this class.
   */
  private final Provider<ResourceRepository> resourceRepoProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ConnectivityHelper> connectivityHelperProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<FragmentNavigationController> navigationControllerProvider;
  private final Provider<AlerterHelper> alerterHelperProvider;
  private final Provider<WebSocketClient> webSocketClientProvider;
  private final Provider<ResourceRepository> resourceRepositoryProvider;
  private final Provider<CustomDialogFactory> customDialogFactoryProvider;
  private final Provider<HomeNavigationController> homeNavigationControllerProvider;

  /**
   * Only stores the providers. Their order matters because two of them share a type: the
   * ResourceRepository providers in positions 4 and 12 would be swapped without any compile error
   * if a caller passed them the other way round.
   */
  public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenshotDetectionManager> screenshotDetectionManagerProvider, Provider<MainContract.Presenter> presenterProvider, Provider<ResourceRepository> resourceRepoProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Navigator> navigatorProvider, Provider<ConnectivityHelper> connectivityHelperProvider, Provider<SessionManager> sessionManagerProvider, Provider<FragmentNavigationController> navigationControllerProvider, Provider<AlerterHelper> alerterHelperProvider, Provider<WebSocketClient> webSocketClientProvider, Provider<ResourceRepository> resourceRepositoryProvider, Provider<CustomDialogFactory> customDialogFactoryProvider, Provider<HomeNavigationController> homeNavigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.screenshotDetectionManagerProvider = screenshotDetectionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.resourceRepoProvider = resourceRepoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.webSocketClientProvider = webSocketClientProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.customDialogFactoryProvider = customDialogFactoryProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectScreenshotDetectionManager(instance, screenshotDetectionManagerProvider.get());
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseMvpActivity_MembersInjector.injectResourceRepo(instance, resourceRepoProvider.get());
    BaseMvpActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseMvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // From here on the fields belong to MainActivity itself, so they are written through the
    // static methods of this class rather than through base-class injectors.
    injectConnectivityHelper(instance, connectivityHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAlerterHelper(instance, alerterHelperProvider.get());
    injectWebSocketClient(instance, webSocketClientProvider.get());
    injectResourceRepository(instance, resourceRepositoryProvider.get());
    injectCustomDialogFactory(instance, customDialogFactoryProvider.get());
    injectHomeNavigationController(instance, homeNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixrora.ui.main.MainActivity.connectivityHelper")
  public static void injectConnectivityHelper(MainActivity instance, ConnectivityHelper connectivityHelper) {
    instance.connectivityHelper = connectivityHelper;
  }

  @InjectedFieldSignature("com.ixrora.ui.main.MainActivity.sessionManager")
  public static void injectSessionManager(MainActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.ixrora.ui.main.MainActivity.navigationController")
  public static void injectNavigationController(MainActivity instance, FragmentNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  @InjectedFieldSignature("com.ixrora.ui.main.MainActivity.alerterHelper")
  public static void injectAlerterHelper(MainActivity instance, AlerterHelper alerterHelper) {
    instance.alerterHelper = alerterHelper;
  }

  @InjectedFieldSignature("com.ixrora.ui.main.MainActivity.webSocketClient")
  public static void injectWebSocketClient(MainActivity instance, WebSocketClient webSocketClient) {
    instance.webSocketClient = webSocketClient;
  }

  @InjectedFieldSignature("com.ixrora.ui.main.MainActivity.resourceRepository")
  public static void injectResourceRepository(MainActivity instance, ResourceRepository resourceRepository) {
    instance.resourceRepository = resourceRepository;
  }

  @InjectedFieldSignature("com.ixrora.ui.main.MainActivity.customDialogFactory")
  public static void injectCustomDialogFactory(MainActivity instance, CustomDialogFactory customDialogFactory) {
    instance.customDialogFactory = customDialogFactory;
  }

  @InjectedFieldSignature("com.ixrora.ui.main.MainActivity.homeNavigationController")
  public static void injectHomeNavigationController(MainActivity instance, HomeNavigationController homeNavigationController) {
    instance.homeNavigationController = homeNavigationController;
  }
}
