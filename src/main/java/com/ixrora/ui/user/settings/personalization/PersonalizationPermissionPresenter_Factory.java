/*
 * Builds PersonalizationPermissionPresenter instances for Dagger from six providers. Two are use
 * cases, one setting a personal confirmation detail and one fetching the latest personalization
 * agreement; the rest supply the session, resources, custom dialogs and alerts. The providers are
 * stored at construction and queried only inside get(). Each get() yields a new presenter built
 * from freshly requested dependencies.
 */
package com.ixrora.ui.user.settings.personalization;

import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.usecase.cms.GetLatestPersonalizationAgreement;
import com.ixrora.domain.usecase.cms.GetLatestPersonalizationAgreement_Factory;
import com.ixrora.domain.usecase.login.SetPersonalConfirmationDetail;
import com.ixrora.domain.usecase.login.SetPersonalConfirmationDetail_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PersonalizationPermissionPresenter_Factory implements Factory<PersonalizationPermissionPresenter> {
    public final Provider<SetPersonalConfirmationDetail> setPersonalConfirmationDetailProvider;

    public final Provider<GetLatestPersonalizationAgreement> getLatestPersonalizationAgreementProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<CustomDialogFactory> customDialogFactoryProvider;

    public final Provider<AlerterHelper> alerterHelperProvider;

    /**
     * The two use-case arguments use their generated _Factory types, which work as Providers
     * because Dagger's Factory extends Provider. The remaining four are raw Provider arguments.
     */
    public PersonalizationPermissionPresenter_Factory(
        SetPersonalConfirmationDetail_Factory setPersonalConfirmationDetailProvider,
        GetLatestPersonalizationAgreement_Factory getLatestPersonalizationAgreementProvider,
        Provider sessionManagerProvider,
        Provider resourceRepositoryProvider,
        Provider customDialogFactoryProvider,
        Provider alerterHelperProvider) {
        this.setPersonalConfirmationDetailProvider = setPersonalConfirmationDetailProvider;
        this.getLatestPersonalizationAgreementProvider = getLatestPersonalizationAgreementProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.customDialogFactoryProvider = customDialogFactoryProvider;
        this.alerterHelperProvider = alerterHelperProvider;
    }

    @Override 
    public final PersonalizationPermissionPresenter get() {
        // Dependencies are resolved in declaration order, from the set-detail use case first to
        // the alerter helper last, matching the presenter constructor's parameter order. A
        // throwing provider stops the sequence.
        return new PersonalizationPermissionPresenter(setPersonalConfirmationDetailProvider.get(), getLatestPersonalizationAgreementProvider.get(), sessionManagerProvider.get(), resourceRepositoryProvider.get(), customDialogFactoryProvider.get(), alerterHelperProvider.get());
    }
}
