/*
 * Creates a PlayOddChangeMapper from a ResourceRepository provider. It reads the provider on each
 * get call, so every call returns a new mapper built with the repository the provider supplies at
 * that moment.
 */
package com.ixrora.dialogs.playeventchanges;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayOddChangeMapper_Factory implements Factory<PlayOddChangeMapper> {
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public PlayOddChangeMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public PlayOddChangeMapper get() {
        return new PlayOddChangeMapper(resourceRepositoryProvider.get());
    }
}
