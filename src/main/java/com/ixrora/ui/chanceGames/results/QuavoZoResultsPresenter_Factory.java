/*
 * Creates a new QuavoZoResultsPresenter for every get() call, handing it whatever SessionManager
 * the stored provider yields at that time.
 */
package com.ixrora.ui.chanceGames.results;

import com.ixrora.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuavoZoResultsPresenter_Factory implements Factory {

    public final Provider<SessionManager> sessionManagerProvider;

    public QuavoZoResultsPresenter_Factory(Provider<SessionManager> provider) {
        this.sessionManagerProvider = provider;
    }

    @Override
    public final Object get() {
        return new QuavoZoResultsPresenter(this.sessionManagerProvider.get());
    }
}
