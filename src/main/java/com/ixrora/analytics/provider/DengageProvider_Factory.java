/*
 * Dagger factory that builds a new DengageProvider on each get call, pulling a SessionManager and
 * a FirebaseCrashlytics from the providers supplied at construction. Nothing is cached here, so
 * every call resolves both providers again.
 */
package com.ixrora.analytics.provider;

import com.ixrora.session.SessionManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DengageProvider_Factory implements Factory<DengageProvider> {
    public final Provider<FirebaseCrashlytics> crashlyticsProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    public DengageProvider_Factory(Provider<SessionManager> sessionManagerProvider, Provider<FirebaseCrashlytics> crashlyticsProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public DengageProvider get() {
        // Arguments follow the DengageProvider constructor's order, session manager first, even
        // though the fields are declared the other way round.
        return new DengageProvider(sessionManagerProvider.get(), crashlyticsProvider.get());
    }
}
