/*
 * Supplies RaffleMyTicketsPresenter instances, each built from the current values of the session
 * manager and navigator providers stored at construction.
 */
package com.ixrora.ui.raffle.mytickets;

import com.ixrora.session.SessionManager;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RaffleMyTicketsPresenter_Factory implements Factory<RaffleMyTicketsPresenter> {
    public final Provider<Navigator> navigatorProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    public RaffleMyTicketsPresenter_Factory(Provider<SessionManager> sessionManagerProvider, Provider<Navigator> navigatorProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Both providers are called on every get(), session manager first and then navigator, and a
     * new presenter is returned each time.
     */
    @Override
    public final RaffleMyTicketsPresenter get() {
        return new RaffleMyTicketsPresenter(this.sessionManagerProvider.get(), this.navigatorProvider.get());
    }
}
