/*
 * Builds a KvkkFormPresenter on each get() call from three providers: a GetKvkk use case, a
 * ResourceRepository and an AlertDialogFactory. The GetKvkk provider is typed as GetKvkk_Factory
 * in the constructor and stored as a plain Provider. No provider is called until get() runs, so
 * building the factory does not build any dependency.
 */
package com.ixrora.ui.support.kvkkform;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.register.GetKvkk;
import com.ixrora.domain.usecase.register.GetKvkk_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KvkkFormPresenter_Factory implements Factory<KvkkFormPresenter> {
    public final Provider<GetKvkk> kvkkProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    public KvkkFormPresenter_Factory(GetKvkk_Factory kvkkProvider,
            Provider<ResourceRepository> resourceRepositoryProvider,
            Provider<AlertDialogFactory> alertDialogFactoryProvider) {
        this.kvkkProvider = kvkkProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    }
    @Override
    public KvkkFormPresenter get() {
        // Arguments are evaluated left to right, so the providers are called in the same order as
        // the KvkkFormPresenter constructor parameters, which this list must match.
        return new KvkkFormPresenter(kvkkProvider.get(), resourceRepositoryProvider.get(), alertDialogFactoryProvider.get());
    }
}
