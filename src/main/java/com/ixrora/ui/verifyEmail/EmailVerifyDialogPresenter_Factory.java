/*
 * Produces EmailVerifyDialogPresenter instances for Dagger from six providers: the email-code
 * sending and email updating use cases, session, alerts, resources and analytics. The constructor
 * just stores the providers. get() resolves each provider once and constructs a fresh presenter,
 * so nothing is cached between calls.
 */
package com.ixrora.ui.verifyEmail;

import com.ixrora.analytics.AnalyticsManager;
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
public final class EmailVerifyDialogPresenter_Factory implements Factory<EmailVerifyDialogPresenter> {
    public final Provider<SendEmailCode> sendEmailCodeProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<UpdateEmail> updateEmailProvider;

    public final Provider<AlerterHelper> alerterHelperProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * The two use cases arrive as their generated _Factory types, interleaved with raw Providers.
     * The argument order is therefore send code, session, update email, alerts, resources,
     * analytics.
     */
    public EmailVerifyDialogPresenter_Factory(SendEmailCode_Factory sendEmailCodeProvider,
        Provider sessionManagerProvider,
        UpdateEmail_Factory updateEmailProvider, Provider alerterHelperProvider,
        Provider resourceRepositoryProvider,
        Provider analyticsManagerProvider) {
        this.sendEmailCodeProvider = sendEmailCodeProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.updateEmailProvider = updateEmailProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override 
    public final EmailVerifyDialogPresenter get() {
        // The same order is passed to the presenter constructor, so changing the order here or
        // there means changing it in both places. An exception from one provider skips the
        // providers after it.
        return new EmailVerifyDialogPresenter(sendEmailCodeProvider.get(), sessionManagerProvider.get(), updateEmailProvider.get(), alerterHelperProvider.get(), resourceRepositoryProvider.get(), analyticsManagerProvider.get());
    }
}
