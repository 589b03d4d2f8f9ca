/*
 * Dagger factory that builds a new FacebookProvider on each get call, resolving the GsonProvider
 * dependency from the injected provider every time rather than holding one instance.
 */
package com.ixrora.analytics.provider;

import com.ixrora.data.serialization.GsonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FacebookProvider_Factory implements Factory<FacebookProvider> {
    public final Provider<GsonProvider> gsonProvider;

    public FacebookProvider_Factory(Provider<GsonProvider> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public FacebookProvider get() {
        return new FacebookProvider(gsonProvider.get());
    }
}
