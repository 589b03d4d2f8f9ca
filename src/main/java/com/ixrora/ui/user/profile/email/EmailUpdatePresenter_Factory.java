/*
 * Builds EmailUpdatePresenter instances for Dagger from eight stored providers. The constructor
 * keeps one provider per presenter dependency, and get() reads all eight in constructor order and
 * passes them straight to the presenter. Three providers are concrete factories for
 * ProfileNavigationController, UpdateEmail and SendEmailCode; they must be Provider subtypes to
 * fit the typed fields. Nothing is cached, so each get() returns a new presenter.
 */
package com.ixrora.ui.user.profile.email;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.user.SendEmailCode;
import com.ixrora.domain.usecase.user.SendEmailCode_Factory;
import com.ixrora.domain.usecase.user.UpdateEmail;
import com.ixrora.domain.usecase.user.UpdateEmail_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.user.profile.ProfileManager;
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController;
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController_Factory;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EmailUpdatePresenter_Factory implements Factory<EmailUpdatePresenter> {
    /**
     * The fields are sorted by type name. The constructor and get() instead follow the presenter's
     * parameter order, which starts with the navigation controller.
     */
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    public final Provider<AlerterHelper> alerterHelperProvider;
    public final Provider<ProfileManager> profileManagerProvider;
    public final Provider<ProfileNavigationController> profileNavigationControllerProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<SendEmailCode> sendEmailCodeProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<UpdateEmail> updateEmailProvider;

    /**
     * The five raw Provider parameters go into typed fields unchecked, so a provider that yields
     * the wrong type fails only inside get().
     */
    public EmailUpdatePresenter_Factory(ProfileNavigationController_Factory profileNavigationController_Factory, Provider alerterHelperProvider, UpdateEmail_Factory updateEmail_Factory, SendEmailCode_Factory sendEmailCode_Factory, Provider alertDialogFactoryProvider, Provider resourceRepositoryProvider, Provider sessionManagerProvider, Provider profileManagerProvider) {
        this.profileNavigationControllerProvider = profileNavigationController_Factory;
        this.alerterHelperProvider = alerterHelperProvider;
        this.updateEmailProvider = updateEmail_Factory;
        this.sendEmailCodeProvider = sendEmailCode_Factory;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.profileManagerProvider = profileManagerProvider;
    }

    /**
     * If any provider throws, the call stops before the presenter is built, and the values
     * resolved earlier in the sequence are dropped.
     */
    @Override // javax.inject.Provider
    public final EmailUpdatePresenter get() {
        ProfileNavigationController profileNavigationController = this.profileNavigationControllerProvider.get();
        AlerterHelper alerterHelper = this.alerterHelperProvider.get();
        UpdateEmail updateEmail = this.updateEmailProvider.get();
        SendEmailCode sendEmailCode = this.sendEmailCodeProvider.get();
        AlertDialogFactory alertDialogFactory = this.alertDialogFactoryProvider.get();
        ResourceRepository resourceRepository = this.resourceRepositoryProvider.get();
        SessionManager sessionManager = this.sessionManagerProvider.get();
        ProfileManager profileManager = this.profileManagerProvider.get();
        // The argument order mirrors the constructor parameters. A new dependency must be added to
        // the constructor, a field, a local and this call together.
        return new EmailUpdatePresenter(profileNavigationController, alerterHelper, updateEmail, sendEmailCode, alertDialogFactory, resourceRepository, sessionManager, profileManager);
    }
}
