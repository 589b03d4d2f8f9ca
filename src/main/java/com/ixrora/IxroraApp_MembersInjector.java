package com.ixrora;

import com.ixrora.helper.DeviceInfoHelper;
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

  public IxroraApp_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DengageMessaging> dengageMessagingProvider, Provider<DeviceInfoHelper> deviceInfoHelperProvider, Provider<SessionManager> sessionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dengageMessagingProvider = dengageMessagingProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(IxroraApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDengageMessaging(instance, dengageMessagingProvider.get());
    injectDeviceInfoHelper(instance, deviceInfoHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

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
}
