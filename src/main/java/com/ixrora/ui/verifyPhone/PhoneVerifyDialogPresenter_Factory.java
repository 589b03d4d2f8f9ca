/*
 * Dagger factory that builds a PhoneVerifyDialogPresenter from seven providers captured at
 * construction. The constructor only stores the providers. Nothing is resolved until get(), which
 * takes one value from each provider and passes them by position to the presenter constructor.
 * Three providers arrive as concrete factory classes, which therefore also act as Provider
 * instances for their types.
 */
package com.ixrora.ui.verifyPhone;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.register.RequestOTP;
import com.ixrora.domain.usecase.register.RequestOTP_Factory;
import com.ixrora.domain.usecase.user.RequestOtpForExCusIdUseCase;
import com.ixrora.domain.usecase.user.RequestOtpForExCusIdUseCase_Factory;
import com.ixrora.internal.BottomSheetDialogBuilderFactory;
import com.ixrora.internal.BottomSheetDialogBuilderFactory_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneVerifyDialogPresenter_Factory implements Factory<PhoneVerifyDialogPresenter> {
  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<RequestOTP> requestOTPProvider;

  public final Provider<RequestOtpForExCusIdUseCase> requestOtpForExCusIdUseCaseProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<BottomSheetDialogBuilderFactory> bottomSheetDialogBuilderFactoryProvider;

  // RequestOTP_Factory, RequestOtpForExCusIdUseCase_Factory and
  // BottomSheetDialogBuilderFactory_Factory are stored in Provider fields. Each of those classes
  // must therefore implement Provider of the matching type for these assignments to compile.
  public PhoneVerifyDialogPresenter_Factory(Provider<AlertDialogFactory> alertDialogFactoryProvider,
      RequestOTP_Factory requestOTPProvider,
      RequestOtpForExCusIdUseCase_Factory requestOtpForExCusIdUseCaseProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      BottomSheetDialogBuilderFactory_Factory bottomSheetDialogBuilderFactoryProvider) {
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.requestOTPProvider = requestOTPProvider;
    this.requestOtpForExCusIdUseCaseProvider = requestOtpForExCusIdUseCaseProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.bottomSheetDialogBuilderFactoryProvider = bottomSheetDialogBuilderFactoryProvider;
  }

  @Override
  public PhoneVerifyDialogPresenter get() {
    // Each call asks every provider for a value, in field order, and builds a new presenter.
    // Whether the dependencies themselves are shared or freshly made is decided by each provider,
    // not by this factory.
    return new PhoneVerifyDialogPresenter(alertDialogFactoryProvider.get(), requestOTPProvider.get(), requestOtpForExCusIdUseCaseProvider.get(), resourceRepositoryProvider.get(), sessionManagerProvider.get(), analyticsManagerProvider.get(), bottomSheetDialogBuilderFactoryProvider.get());
  }
}
