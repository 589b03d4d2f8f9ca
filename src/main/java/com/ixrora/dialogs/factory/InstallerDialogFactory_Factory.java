/*
 * Creates an InstallerDialogFactory from providers of a FragmentManager and a ResourceRepository.
 * Each get call reads both providers and builds a new factory, so nothing is cached between calls.
 */
package com.ixrora.dialogs.factory;

import androidx.fragment.app.FragmentManager;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InstallerDialogFactory_Factory implements Factory<InstallerDialogFactory> {
    public final Provider<FragmentManager> fragmentManagerProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public InstallerDialogFactory_Factory(Provider<FragmentManager> fragmentManagerProvider,
                                          Provider<ResourceRepository> resourceRepositoryProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public InstallerDialogFactory get() {
        // Arguments follow the InstallerDialogFactory constructor order, with the fragment manager
        // first.
        return new InstallerDialogFactory(fragmentManagerProvider.get(), resourceRepositoryProvider.get());
    }
}
