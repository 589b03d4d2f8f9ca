/*
 * Builds a RegisterFormPresenter on each get() call from four providers: GetTerms and GetKvkk use
 * cases, a ResourceRepository and an AlertDialogFactory. The two use-case providers are typed as
 * their generated factories in the constructor but stored as plain Provider fields. No dependency
 * is built when the factory is created; every get() asks each provider once, in constructor order.
 */
package com.ixrora.ui.support.registerform;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.register.GetKvkk;
import com.ixrora.domain.usecase.register.GetKvkk_Factory;
import com.ixrora.domain.usecase.register.GetTerms;
import com.ixrora.domain.usecase.register.GetTerms_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterFormPresenter_Factory implements Factory<RegisterFormPresenter> {
    public final Provider<GetTerms> termsProvider;
    public final Provider<GetKvkk> kvkkProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    public RegisterFormPresenter_Factory(GetTerms_Factory termsProvider, GetKvkk_Factory kvkkProvider,
            Provider<ResourceRepository> resourceRepositoryProvider,
            Provider<AlertDialogFactory> alertDialogFactoryProvider) {
        this.termsProvider = termsProvider;
        this.kvkkProvider = kvkkProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    }
    @Override
    public RegisterFormPresenter get() {
        // The argument order must match the RegisterFormPresenter constructor (terms, kvkk,
        // resources, dialogs), and the providers are called in that same left-to-right order.
        return new RegisterFormPresenter(termsProvider.get(), kvkkProvider.get(), resourceRepositoryProvider.get(), alertDialogFactoryProvider.get());
    }
}
