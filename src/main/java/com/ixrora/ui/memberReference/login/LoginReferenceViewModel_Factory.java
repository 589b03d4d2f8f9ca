/*
 * Builds a LoginReferenceViewModel on each get() call from seven dependencies: the navigator, the
 * campaign agreement and campaign conditions use cases, the member-reference login use case, the
 * home and tab navigation controllers, and the session manager. The constructor stores the
 * Providers without creating anything. get() then queries every Provider once and passes the
 * values, in that order, to the view model's constructor, so every call returns a new view model
 * with whatever instances the Providers hand out.
 */
package com.ixrora.ui.memberReference.login;

import com.ixrora.domain.usecase.cms.GetReferenceCampaignAgreement;
import com.ixrora.domain.usecase.cms.GetReferenceCampaignConditions;
import com.ixrora.domain.usecase.user.LoginMemberReference;
import com.ixrora.domain.usecase.user.LoginMemberReference_Factory;
import com.ixrora.helper.interfaces.TabNavigationController;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginReferenceViewModel_Factory implements Factory<LoginReferenceViewModel> {

    /**
     * Six parameters are untyped Providers stored in typed fields, so each one must yield its
     * field's type; a wrong one fails only later, with a ClassCastException inside get(). The
     * login use case is taken as its own factory and stored as a Provider of the use case.
     */
    public LoginReferenceViewModel_Factory(Provider navigatorProvider, Provider getReferenceCampaignAgreementProvider, Provider getReferenceCampaignConditionsProvider, LoginMemberReference_Factory loginMemberReferenceProvider, Provider homeNavigationControllerProvider, Provider tabNavigationControllerProvider, Provider sessionManagerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.getReferenceCampaignAgreementProvider = getReferenceCampaignAgreementProvider;
        this.getReferenceCampaignConditionsProvider = getReferenceCampaignConditionsProvider;
        this.loginMemberReferenceProvider = loginMemberReferenceProvider;
        this.homeNavigationControllerProvider = homeNavigationControllerProvider;
        this.tabNavigationControllerProvider = tabNavigationControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * If any Provider throws, the view model is not built and the exception reaches the caller.
     * Providers queried before the failing one may already have created their objects.
     */
    @Override // javax.inject.Provider
    public final LoginReferenceViewModel get() {
        return new LoginReferenceViewModel(navigatorProvider.get(), getReferenceCampaignAgreementProvider.get(), getReferenceCampaignConditionsProvider.get(), loginMemberReferenceProvider.get(), homeNavigationControllerProvider.get(), tabNavigationControllerProvider.get(), sessionManagerProvider.get());
    }

    public final Provider<Navigator> navigatorProvider;
    public final Provider<GetReferenceCampaignAgreement> getReferenceCampaignAgreementProvider;
    public final Provider<GetReferenceCampaignConditions> getReferenceCampaignConditionsProvider;
    public final Provider<LoginMemberReference> loginMemberReferenceProvider;
    public final Provider<HomeNavigationController> homeNavigationControllerProvider;
    public final Provider<TabNavigationController> tabNavigationControllerProvider;
    public final Provider<SessionManager> sessionManagerProvider;
}
