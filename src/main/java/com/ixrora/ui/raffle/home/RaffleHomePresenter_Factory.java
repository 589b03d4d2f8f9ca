/*
 * Creates RaffleHomePresenter instances from three stored providers, resolving each once per get()
 * call and passing the session manager, navigator and contact-permission use case in that order.
 */
package com.ixrora.ui.raffle.home;

import com.ixrora.domain.usecase.raffle.GetRaffleContactPermission;
import com.ixrora.domain.usecase.raffle.GetRaffleContactPermission_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RaffleHomePresenter_Factory implements Factory<RaffleHomePresenter> {
    public final Provider<Navigator> navigatorProvider;
    public final Provider<GetRaffleContactPermission> raffleContactPermissionProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * The contact-permission slot must be a GetRaffleContactPermission_Factory, while the other
     * two accept any Provider. Nothing is resolved until get().
     */
    public RaffleHomePresenter_Factory(Provider<SessionManager> sessionManagerProvider, Provider<Navigator> navigatorProvider, GetRaffleContactPermission_Factory raffleContactPermissionProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.raffleContactPermissionProvider = raffleContactPermissionProvider;
    }

    @Override
    public final RaffleHomePresenter get() {
        // Each call builds a separate presenter, so no presenter state is shared between callers.
        return new RaffleHomePresenter(this.sessionManagerProvider.get(), this.navigatorProvider.get(), this.raffleContactPermissionProvider.get());
    }
}
