/*
 * Creates an InputDialogFactory from providers of a FragmentManager and a ResourceRepository. Each
 * get call reads both providers and builds a new factory, so nothing is cached between calls.
 */
package com.ixrora.dialogs.factory;

import androidx.fragment.app.FragmentManager;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InputDialogFactory_Factory implements Factory<InputDialogFactory> {
    public final Provider<FragmentManager> fragmentManagerProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public InputDialogFactory_Factory(Provider<FragmentManager> fragmentManagerProvider,
                                      Provider<ResourceRepository> resourceRepositoryProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public InputDialogFactory get() {
        // Arguments follow the InputDialogFactory constructor order, with the fragment manager
        // first.
        return new InputDialogFactory(fragmentManagerProvider.get(), resourceRepositoryProvider.get());
    }
}
