/*
 * Dagger factory for OtpDialogPresenter that keeps nine providers. They cover dialogs, OTP
 * requests and verification, phone updates, navigation, analytics and the session. Each get() call
 * draws one instance from every provider and passes them all to a new presenter. Nothing is cached
 * here, so whether repeated calls share objects depends only on the providers supplied.
 */
package com.ixrora.ui.otp;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.register.RequestOTP;
import com.ixrora.domain.usecase.register.RequestOTP_Factory;
import com.ixrora.domain.usecase.user.RequestOtpForExCusIdUseCase;
import com.ixrora.domain.usecase.user.RequestOtpForExCusIdUseCase_Factory;
import com.ixrora.domain.usecase.user.UpdatePhone;
import com.ixrora.domain.usecase.user.UpdatePhone_Factory;
import com.ixrora.domain.usecase.user.VerifyOtpForExCusIdUseCase;
import com.ixrora.domain.usecase.user.VerifyOtpForExCusIdUseCase_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.util.FragmentNavigationController;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OtpDialogPresenter_Factory implements Factory<OtpDialogPresenter> {
  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<RequestOTP> requestOtpProvider;

  public final Provider<RequestOtpForExCusIdUseCase> requestOtpForExCusIdUseCaseProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<UpdatePhone> updatePhoneProvider;

  public final Provider<VerifyOtpForExCusIdUseCase> verifyOtpForExCusIdUseCaseProvider;

  public final Provider<FragmentNavigationController> fragmentNavigationControllerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Four parameters are concrete use-case factories and five are raw Provider values. Each is
   * stored unchanged in the field of the same name, and none is asked for an instance until get()
   * runs.
   */
  public OtpDialogPresenter_Factory(Provider alertDialogFactoryProvider,
      RequestOTP_Factory requestOtpProvider,
      RequestOtpForExCusIdUseCase_Factory requestOtpForExCusIdUseCaseProvider,
      Provider resourceRepositoryProvider,
      UpdatePhone_Factory updatePhoneProvider,
      VerifyOtpForExCusIdUseCase_Factory verifyOtpForExCusIdUseCaseProvider,
      Provider fragmentNavigationControllerProvider,
      Provider analyticsManagerProvider,
      Provider sessionManagerProvider) {
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.requestOtpProvider = requestOtpProvider;
    this.requestOtpForExCusIdUseCaseProvider = requestOtpForExCusIdUseCaseProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.updatePhoneProvider = updatePhoneProvider;
    this.verifyOtpForExCusIdUseCaseProvider = verifyOtpForExCusIdUseCaseProvider;
    this.fragmentNavigationControllerProvider = fragmentNavigationControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final OtpDialogPresenter get() {
    // The argument order follows the presenter constructor: the alert dialog factory, RequestOTP,
    // the ExCusId request use case, the resource repository, UpdatePhone, the ExCusId verify use
    // case, then navigation, analytics and session.
    return new OtpDialogPresenter(alertDialogFactoryProvider.get(), requestOtpProvider.get(), requestOtpForExCusIdUseCaseProvider.get(), resourceRepositoryProvider.get(), updatePhoneProvider.get(), verifyOtpForExCusIdUseCaseProvider.get(), fragmentNavigationControllerProvider.get(), analyticsManagerProvider.get(), sessionManagerProvider.get());
  }
}
