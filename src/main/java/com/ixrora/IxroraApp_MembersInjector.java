/*
 * Fills the dependency fields of an IxroraApp instance from six Providers given to the
 * constructor. injectMembers calls get() on each provider once per call and writes each result
 * into the application in a fixed order. The Android injector goes first, through the
 * dagger-android helper, then messaging, device info, session, application-state lifecycle and
 * connectivity lifecycle. Each static inject method assigns one field directly and can be called
 * on its own. Each InjectedFieldSignature annotation names the field its method writes.
 */
package com.ixrora;

import com.ixrora.helper.DeviceInfoHelper;
import com.ixrora.lifecycle.ApplicationStateLifecycle;
import com.ixrora.lifecycle.ConnectivityOnLifecycle;
import com.ixrora.messaging.DengageMessaging;
import com.ixrora.session.SessionManager;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class IxroraApp_MembersInjector implements MembersInjector<IxroraApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<DengageMessaging> dengageMessagingProvider;
  private final Provider<DeviceInfoHelper> deviceInfoHelperProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ApplicationStateLifecycle> applicationStateLifecycleProvider;
  private final Provider<ConnectivityOnLifecycle> connectivityOnLifecycleProvider;

  /**
   * The providers are stored, not resolved, so nothing is obtained until injectMembers runs. Each
   * later call to injectMembers asks every provider again, and whether it gets a new object or a
   * shared one depends on how that provider is scoped.
   */
  public IxroraApp_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DengageMessaging> dengageMessagingProvider, Provider<DeviceInfoHelper> deviceInfoHelperProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApplicationStateLifecycle> applicationStateLifecycleProvider, Provider<ConnectivityOnLifecycle> connectivityOnLifecycleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dengageMessagingProvider = dengageMessagingProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.applicationStateLifecycleProvider = applicationStateLifecycleProvider;
    this.connectivityOnLifecycleProvider = connectivityOnLifecycleProvider;
  }

  @Override
  public void injectMembers(IxroraApp instance) {
    // The androidInjector field belongs to the DaggerApplication side of IxroraApp, so it is set
    // through that class's injector helper rather than through a method here.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDengageMessaging(instance, dengageMessagingProvider.get());
    injectDeviceInfoHelper(instance, deviceInfoHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApplicationStateLifecycle(instance, applicationStateLifecycleProvider.get());
    injectConnectivityOnLifecycle(instance, connectivityOnLifecycleProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must stay reachable from this
   * package.
   */
  @InjectedFieldSignature("com.ixrora.IxroraApp.dengageMessaging")
  public static void injectDengageMessaging(IxroraApp instance, DengageMessaging dengageMessaging) {
    instance.dengageMessaging = dengageMessaging;
  }

  @InjectedFieldSignature("com.ixrora.IxroraApp.deviceInfoHelper")
  public static void injectDeviceInfoHelper(IxroraApp instance, DeviceInfoHelper deviceInfoHelper) {
    instance.deviceInfoHelper = deviceInfoHelper;
  }

  @InjectedFieldSignature("com.ixrora.IxroraApp.sessionManager")
  public static void injectSessionManager(IxroraApp instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.ixrora.IxroraApp.applicationStateLifecycle")
  public static void injectApplicationStateLifecycle(IxroraApp instance, ApplicationStateLifecycle applicationStateLifecycle) {
    instance.applicationStateLifecycle = applicationStateLifecycle;
  }

  @InjectedFieldSignature("com.ixrora.IxroraApp.connectivityOnLifecycle")
  public static void injectConnectivityOnLifecycle(IxroraApp instance, ConnectivityOnLifecycle connectivityOnLifecycle) {
    instance.connectivityOnLifecycle = connectivityOnLifecycle;
  }
}
