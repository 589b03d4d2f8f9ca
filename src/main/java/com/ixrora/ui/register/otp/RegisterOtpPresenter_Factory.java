/*
 * Dagger factory that assembles a RegisterOtpPresenter from thirteen stored providers.
 * Construction only records the providers. get() resolves each provider once, in field order, and
 * hands the results by position to the presenter constructor, so every call produces a new
 * presenter.
 */
package com.ixrora.ui.register.otp;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.login.GetAutoLogin;
import com.ixrora.domain.usecase.login.GetAutoLogin_Factory;
import com.ixrora.domain.usecase.register.GetRegister;
import com.ixrora.domain.usecase.register.GetRegister_Factory;
import com.ixrora.domain.usecase.register.GetVerification;
import com.ixrora.domain.usecase.register.GetVerification_Factory;
import com.ixrora.helper.ConnectivityHelper;
import com.ixrora.messaging.RemoteMessageTokenManager;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.register.RegisterSession;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.FragmentNavigationController;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterOtpPresenter_Factory implements Factory<RegisterOtpPresenter> {
  /**
   * Public final provider fields, assigned once in the constructor and read again on every get()
   * call.
   */
  public final Provider<SessionManager> sessionManager;

  public final Provider<RegisterSession> registerSession;

  public final Provider<GetRegister> registerUseCase;

  public final Provider<GetVerification> verificationUseCase;

  public final Provider<Navigator> navigator;

  public final Provider<GetAutoLogin> autoLoginUseCase;

  public final Provider<AlerterHelper> alerterHelper;

  public final Provider<AlertDialogFactory> alertDialogFactory;

  public final Provider<ConnectivityHelper> connectivityHelper;

  public final Provider<FragmentNavigationController> navigationController;

  public final Provider<AnalyticsManager> analyticsManager;

  public final Provider<RemoteMessageTokenManager> remoteMessageTokenManager;

  public final Provider<ResourceRepository> resourceRepository;

  /**
   * Three parameters are typed as concrete use-case factories and the rest as raw Provider. Each
   * is stored into a typed Provider field, and the raw ones pass by unchecked conversion with no
   * runtime type check.
   */
  public RegisterOtpPresenter_Factory(Provider sessionManager,
      Provider registerSession, GetRegister_Factory registerUseCase,
      GetVerification_Factory verificationUseCase, Provider navigator,
      GetAutoLogin_Factory autoLoginUseCase, Provider alerterHelper,
      Provider alertDialogFactory,
      Provider connectivityHelper,
      Provider navigationController,
      Provider analyticsManager,
      Provider remoteMessageTokenManager,
      Provider resourceRepository) {
    this.sessionManager = sessionManager;
    this.registerSession = registerSession;
    this.registerUseCase = registerUseCase;
    this.verificationUseCase = verificationUseCase;
    this.navigator = navigator;
    this.autoLoginUseCase = autoLoginUseCase;
    this.alerterHelper = alerterHelper;
    this.alertDialogFactory = alertDialogFactory;
    this.connectivityHelper = connectivityHelper;
    this.navigationController = navigationController;
    this.analyticsManager = analyticsManager;
    this.remoteMessageTokenManager = remoteMessageTokenManager;
    this.resourceRepository = resourceRepository;
  }

  @Override
  public final RegisterOtpPresenter get() {
    // Argument order mirrors the presenter constructor. If one provider throws, the exception
    // propagates out of get() and the providers after it in the list are not called.
    return new RegisterOtpPresenter(sessionManager.get(), registerSession.get(), registerUseCase.get(), verificationUseCase.get(), navigator.get(), autoLoginUseCase.get(), alerterHelper.get(), alertDialogFactory.get(), connectivityHelper.get(), navigationController.get(), analyticsManager.get(), remoteMessageTokenManager.get(), resourceRepository.get());
  }
}
