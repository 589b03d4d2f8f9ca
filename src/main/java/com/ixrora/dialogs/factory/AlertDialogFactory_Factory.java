/*
 * Builds an AlertDialogFactory from four providers: a fragment manager, a resource repository, a
 * CopyBoardManager and a context. Each get call asks every provider for a value and constructs a
 * new factory from those values. The result therefore depends on what the providers return at that
 * moment, and no instance is kept here.
 */
package com.ixrora.dialogs.factory;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.ixrora.util.CopyBoardManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AlertDialogFactory_Factory implements Factory<AlertDialogFactory> {
    public final Provider<FragmentManager> fragmentManagerProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<CopyBoardManager> copyBoardManagerProvider;

    public final Provider<Context> contextProvider;

    public AlertDialogFactory_Factory(Provider<FragmentManager> fragmentManagerProvider,
                                      Provider<ResourceRepository> resourceRepositoryProvider,
                                      Provider<CopyBoardManager> copyBoardManagerProvider, Provider<Context> contextProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.copyBoardManagerProvider = copyBoardManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AlertDialogFactory get() {
        // Provider values are passed in constructor order: fragment manager, resource repository,
        // CopyBoardManager, then context. This order must match AlertDialogFactory's constructor.
        return new AlertDialogFactory(fragmentManagerProvider.get(), resourceRepositoryProvider.get(), copyBoardManagerProvider.get(), contextProvider.get());
    }
}
