/*
 * Dagger factory for ForgetOtpPresenter that holds thirteen providers. They cover alert dialogs,
 * the forget-password SMS, OTP verification and auto-login use cases, the session and remote
 * message token managers, the Navigator, fingerprint handling, local storage, analytics,
 * Crashlytics, resources and a fragment navigation controller. The constructor only stores them,
 * so no dependency is created until get is called. get then resolves all thirteen and hands them
 * to a new presenter, and nothing is cached here, so two get calls give two presenters.
 */
package com.ixrora.ui.user.password.forget;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.login.ForgetPasswordVerifyOtpUseCase;
import com.ixrora.domain.usecase.login.ForgetPasswordVerifyOtpUseCase_Factory;
import com.ixrora.domain.usecase.login.GetAutoLogin;
import com.ixrora.domain.usecase.login.GetAutoLogin_Factory;
import com.ixrora.domain.usecase.login.GetForgetPasswordSms;
import com.ixrora.domain.usecase.login.GetForgetPasswordSms_Factory;
import com.ixrora.helper.fingerprints.FingerprintHandler;
import com.ixrora.messaging.RemoteMessageTokenManager;
import com.ixrora.session.SessionManager;
import com.ixrora.util.FragmentNavigationController;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgetOtpPresenter_Factory implements Factory<ForgetOtpPresenter> {
  /**
   * Each provider field is assigned once in the constructor and read only by get.
   */
  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
  public final Provider<GetForgetPasswordSms> forgetPasswordSmsProvider;
  public final Provider<ForgetPasswordVerifyOtpUseCase> verifyOtpUseCaseProvider;
  public final Provider<SessionManager> sessionManagerProvider;
  public final Provider<RemoteMessageTokenManager> remoteMessageTokenManagerProvider;
  public final Provider<GetAutoLogin> autoLoginProvider;
  public final Provider<Navigator> navigatorProvider;
  public final Provider<FingerprintHandler> fingerprintHandlerProvider;
  public final Provider<LocalStorage> localStorageProvider;
  public final Provider<AnalyticsManager> analyticsManagerProvider;
  public final Provider<FirebaseCrashlytics> crashlyticsProvider;
  public final Provider<ResourceRepository> resourceRepositoryProvider;
  public final Provider<FragmentNavigationController> fragmentNavigationControllerProvider;

  /**
   * Three parameters arrive as concrete generated use-case factories: forget-password SMS, OTP
   * verification and auto-login. The other ten are plain Providers, and all are stored under the
   * Provider type, so get handles them the same way.
   */
  public ForgetOtpPresenter_Factory(Provider<AlertDialogFactory> alertDialogFactoryProvider,
      GetForgetPasswordSms_Factory forgetPasswordSmsProvider,
      ForgetPasswordVerifyOtpUseCase_Factory verifyOtpUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteMessageTokenManager> remoteMessageTokenManagerProvider,
      GetAutoLogin_Factory autoLoginProvider, Provider<Navigator> navigatorProvider,
      Provider<FingerprintHandler> fingerprintHandlerProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<FragmentNavigationController> fragmentNavigationControllerProvider) {
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.forgetPasswordSmsProvider = forgetPasswordSmsProvider;
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.remoteMessageTokenManagerProvider = remoteMessageTokenManagerProvider;
    this.autoLoginProvider = autoLoginProvider;
    this.navigatorProvider = navigatorProvider;
    this.fingerprintHandlerProvider = fingerprintHandlerProvider;
    this.localStorageProvider = localStorageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.fragmentNavigationControllerProvider = fragmentNavigationControllerProvider;
  }

  @Override
  public final ForgetOtpPresenter get() {
    // Values are resolved left to right and must follow the ForgetOtpPresenter constructor's
    // parameter order. A provider that throws stops construction before the presenter exists. The
    // last argument is typed as the general FragmentNavigationController, so the presenter
    // receives whichever implementation the component binds to that type.
    return new ForgetOtpPresenter(
        alertDialogFactoryProvider.get(),
        forgetPasswordSmsProvider.get(),
        verifyOtpUseCaseProvider.get(),
        sessionManagerProvider.get(),
        remoteMessageTokenManagerProvider.get(),
        autoLoginProvider.get(),
        navigatorProvider.get(),
        fingerprintHandlerProvider.get(),
        localStorageProvider.get(),
        analyticsManagerProvider.get(),
        crashlyticsProvider.get(),
        resourceRepositoryProvider.get(),
        fragmentNavigationControllerProvider.get());
  }
}
