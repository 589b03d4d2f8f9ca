/*
 * Builds JaldaRixPlayHelper instances for Dagger from ten dependency providers. The constructor
 * only stores the providers. Each get() call then takes one value from every provider, in the
 * order the helper's constructor declares its parameters, and passes them to a new helper. The
 * factory keeps no helper of its own, so the providers handed in decide whether two get() calls
 * share a session manager, navigator or other dependency. It implements the raw Factory type, so
 * get() returns Object and callers cast the result.
 */
package com.ixrora.ui.jaldaRix;

import android.content.Context;

import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixUserAgreement;
import com.ixrora.domain.usecase.login.GetAutoLogin;
import com.ixrora.domain.usecase.login.SetUserJaldaRixDetail;
import com.ixrora.internal.BottomSheetDialogBuilderFactory;
import com.ixrora.session.SessionManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JaldaRixPlayHelper_Factory implements Factory {
    /**
     * Each provider field is public and final, assigned once in the constructor and read on every
     * get().
     */
    public final Provider<Context> contextProvider;

    public final Provider<GetLatestJaldaRixUserAgreement> getLatestJaldaRixUserAgreementProvider;

    public final Provider<SetUserJaldaRixDetail> setUserJaldaRixDetailProvider;

    public final Provider<CustomDialogFactory> customDialogFactoryProvider;

    public final Provider<AlerterHelper> alerterHelperProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<BottomSheetDialogBuilderFactory> bottomSheetDialogBuilderFactoryProvider;

    public final Provider<Navigator> navigatorProvider;

    public final Provider<GetAutoLogin> getAutoLoginProvider;

    /**
     * No provider is invoked here, so no dependency is created until the first get().
     */
    public JaldaRixPlayHelper_Factory(Provider<Context> contextProvider, Provider<GetLatestJaldaRixUserAgreement> getLatestJaldaRixUserAgreementProvider, Provider<SetUserJaldaRixDetail> setUserJaldaRixDetailProvider, Provider<CustomDialogFactory> customDialogFactoryProvider, Provider<AlerterHelper> alerterHelperProvider, Provider<SessionManager> sessionManagerProvider, Provider<ResourceRepository> resourceRepositoryProvider, Provider<BottomSheetDialogBuilderFactory> bottomSheetDialogBuilderFactoryProvider, Provider<Navigator> navigatorProvider, Provider<GetAutoLogin> getAutoLoginProvider) {
        this.contextProvider = contextProvider;
        this.getLatestJaldaRixUserAgreementProvider = getLatestJaldaRixUserAgreementProvider;
        this.setUserJaldaRixDetailProvider = setUserJaldaRixDetailProvider;
        this.customDialogFactoryProvider = customDialogFactoryProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.bottomSheetDialogBuilderFactoryProvider = bottomSheetDialogBuilderFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.getAutoLoginProvider = getAutoLoginProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the Context provider runs first and the
        // auto-login provider last; every call returns a new helper.
        return new JaldaRixPlayHelper(this.contextProvider.get(), this.getLatestJaldaRixUserAgreementProvider.get(), this.setUserJaldaRixDetailProvider.get(), this.customDialogFactoryProvider.get(), this.alerterHelperProvider.get(), this.sessionManagerProvider.get(), this.resourceRepositoryProvider.get(), this.bottomSheetDialogBuilderFactoryProvider.get(), this.navigatorProvider.get(), this.getAutoLoginProvider.get());
    }
}
