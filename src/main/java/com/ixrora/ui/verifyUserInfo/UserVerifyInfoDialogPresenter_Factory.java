/*
 * Dagger factory that builds a UserVerifyInfoDialogPresenter from nine dependency providers held
 * in final fields. The constructor only stores them. get() later resolves every provider once and
 * hands the values to the presenter constructor in the order the fields are declared. Four
 * providers arrive as concrete factory classes, for the email code, email update, OTP request and
 * action-sheet-ignore use cases; the rest are plain Provider instances.
 */
package com.ixrora.ui.verifyUserInfo;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.register.RequestOTP;
import com.ixrora.domain.usecase.register.RequestOTP_Factory;
import com.ixrora.domain.usecase.user.PutOtpActionSheetIgnore;
import com.ixrora.domain.usecase.user.PutOtpActionSheetIgnore_Factory;
import com.ixrora.domain.usecase.user.SendEmailCode;
import com.ixrora.domain.usecase.user.SendEmailCode_Factory;
import com.ixrora.domain.usecase.user.UpdateEmail;
import com.ixrora.domain.usecase.user.UpdateEmail_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserVerifyInfoDialogPresenter_Factory implements Factory<UserVerifyInfoDialogPresenter> {
  public final Provider<SendEmailCode> sendEmailCodeProvider;

  public final Provider<UpdateEmail> updateEmailProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<RequestOTP> requestOTPProvider;

  public final Provider<PutOtpActionSheetIgnore> putOtpActionSheetIgnoreProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  // Adding or removing a dependency needs a matching field, a parameter here and an argument in
  // get(). The *_Factory parameters fit their Provider fields only because those classes implement
  // Provider for the same types.
  public UserVerifyInfoDialogPresenter_Factory(SendEmailCode_Factory sendEmailCodeProvider,
      UpdateEmail_Factory updateEmailProvider, Provider<AlerterHelper> alerterHelperProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      RequestOTP_Factory requestOTPProvider,
      PutOtpActionSheetIgnore_Factory putOtpActionSheetIgnoreProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.sendEmailCodeProvider = sendEmailCodeProvider;
    this.updateEmailProvider = updateEmailProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.requestOTPProvider = requestOTPProvider;
    this.putOtpActionSheetIgnoreProvider = putOtpActionSheetIgnoreProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserVerifyInfoDialogPresenter get() {
    // A new presenter is created on every call, with one get() per provider. This factory caches
    // no presenter between calls.
    return new UserVerifyInfoDialogPresenter(sendEmailCodeProvider.get(), updateEmailProvider.get(), alerterHelperProvider.get(), resourceRepositoryProvider.get(), requestOTPProvider.get(), putOtpActionSheetIgnoreProvider.get(), alertDialogFactoryProvider.get(), sessionManagerProvider.get(), analyticsManagerProvider.get());
  }
}
