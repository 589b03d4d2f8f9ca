/*
 * Dagger factory that assembles a ContactUsPresenter from thirteen dependencies. These include the
 * CreateTicket, GetTicketCategories, GetCreateTicketKvkk and email-verification use cases, the
 * session manager, a support item mapper, captcha and email-code use cases, and helpers for
 * resources, dialogs, navigation and alerts. The constructor stores each provider once. get then
 * pulls one value from every provider and hands them to the presenter constructor. No presenter is
 * cached, so each get yields a separate instance.
 */
package com.ixrora.ui.support.contactus;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.login.CheckUserEmailVerifiedUseCase;
import com.ixrora.domain.usecase.login.GetCaptcha;
import com.ixrora.domain.usecase.support.contactus.CreateTicket;
import com.ixrora.domain.usecase.support.contactus.CreateTicket_Factory;
import com.ixrora.domain.usecase.support.contactus.GetCreateTicketKvkk;
import com.ixrora.domain.usecase.support.contactus.GetCreateTicketKvkk_Factory;
import com.ixrora.domain.usecase.support.contactus.GetTicketCategories;
import com.ixrora.domain.usecase.support.contactus.GetTicketCategories_Factory;
import com.ixrora.domain.usecase.support.contactus.SendEmailVerificationWithCode;
import com.ixrora.domain.usecase.support.contactus.SendEmailVerificationWithCode_Factory;
import com.ixrora.domain.usecase.user.SendEmailCode;
import com.ixrora.session.SessionManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactUsPresenter_Factory implements Factory<ContactUsPresenter> {
  /**
   * The provider fields follow the same order as the presenter constructor parameters, and get
   * relies on that order.
   */
  public final Provider<CreateTicket> createTicketProvider;

  public final Provider<SendEmailVerificationWithCode> sendEmailVerificationWithCodeProvider;

  public final Provider<GetTicketCategories> getTicketCategoriesProvider;

  public final Provider<GetCreateTicketKvkk> getCreateTicketKvkkProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<SupportItemMapper> supportItemMapperProvider;

  public final Provider<GetCaptcha> getCaptchaProvider;

  public final Provider<SendEmailCode> sendEmailCodeProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<CheckUserEmailVerifiedUseCase> checkUserEmailVerifiedUseCaseProvider;

  /**
   * Five parameters arrive as concrete generated factory types: four use cases and the mapper. The
   * other eight are raw Provider values, so their element types are not checked at compile time
   * and are only cast when get passes their values to the presenter.
   */
  public ContactUsPresenter_Factory(CreateTicket_Factory createTicketProvider,
      SendEmailVerificationWithCode_Factory sendEmailVerificationWithCodeProvider,
      GetTicketCategories_Factory getTicketCategoriesProvider,
      GetCreateTicketKvkk_Factory getCreateTicketKvkkProvider,
      Provider sessionManagerProvider,
      SupportItemMapper_Factory supportItemMapperProvider, Provider getCaptchaProvider,
      Provider sendEmailCodeProvider,
      Provider resourceRepositoryProvider,
      Provider alertDialogFactoryProvider, Provider navigatorProvider,
      Provider alerterHelperProvider,
      Provider checkUserEmailVerifiedUseCaseProvider) {
    this.createTicketProvider = createTicketProvider;
    this.sendEmailVerificationWithCodeProvider = sendEmailVerificationWithCodeProvider;
    this.getTicketCategoriesProvider = getTicketCategoriesProvider;
    this.getCreateTicketKvkkProvider = getCreateTicketKvkkProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.supportItemMapperProvider = supportItemMapperProvider;
    this.getCaptchaProvider = getCaptchaProvider;
    this.sendEmailCodeProvider = sendEmailCodeProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.checkUserEmailVerifiedUseCaseProvider = checkUserEmailVerifiedUseCaseProvider;
  }

  @Override
  public final ContactUsPresenter get() {
    // Providers are read left to right, each exactly once per call. If one throws, the later
    // providers are not read and no presenter is returned. The argument order here has to track
    // the presenter constructor signature, parameter for parameter.
    return new ContactUsPresenter(createTicketProvider.get(), sendEmailVerificationWithCodeProvider.get(), getTicketCategoriesProvider.get(), getCreateTicketKvkkProvider.get(), sessionManagerProvider.get(), supportItemMapperProvider.get(), getCaptchaProvider.get(), sendEmailCodeProvider.get(), resourceRepositoryProvider.get(), alertDialogFactoryProvider.get(), navigatorProvider.get(), alerterHelperProvider.get(), checkUserEmailVerifiedUseCaseProvider.get());
  }
}
