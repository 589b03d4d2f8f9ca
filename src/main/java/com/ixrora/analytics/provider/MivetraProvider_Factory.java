/*
 * Dagger factory that creates a fresh MivetraProvider per get call, resolving its SessionManager
 * from the provider passed to the constructor each time instead of keeping one.
 */
package com.ixrora.analytics.provider;

import com.ixrora.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MivetraProvider_Factory implements Factory<MivetraProvider> {
    public final Provider<SessionManager> sessionManagerProvider;

    public MivetraProvider_Factory(Provider<SessionManager> provider) {
        this.sessionManagerProvider = provider;
    }

    @Override
    public MivetraProvider get() {
        return new MivetraProvider(sessionManagerProvider.get());
    }
}
