/*
 * Dagger factory that creates a fresh FirebaseProvider per get call, passing it whatever
 * SessionManager the provider given to the constructor currently supplies; the factory keeps no
 * other state.
 */
package com.ixrora.analytics.provider;

import com.ixrora.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseProvider_Factory implements Factory<FirebaseProvider> {
    public final Provider<SessionManager> sessionManagerProvider;

    public FirebaseProvider_Factory(Provider<SessionManager> provider) {
        this.sessionManagerProvider = provider;
    }

    @Override
    public FirebaseProvider get() {
        return new FirebaseProvider(sessionManagerProvider.get());
    }
}
