/*
 * Dagger factory that creates a new SelvoVexCouponPlayHelper on each get call from a page
 * callback, a BetSelvoVexManager and a SelvoVexDialogFactory, each taken from its own typed
 * provider.
 */
package com.ixrora.ui.selvovex.betslip;

import com.ixrora.ui.selvovex.SelvoVexDialogFactory;
import com.ixrora.ui.selvovex.SelvoVexPageCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexCouponPlayHelper_Factory implements Factory {

    public final Provider<SelvoVexPageCallback> pageCallbackProvider;

    public final Provider<BetSelvoVexManager> betSelvoVexManagerProvider;

    public final Provider<SelvoVexDialogFactory> selvoVexDialogFactoryProvider;

    public SelvoVexCouponPlayHelper_Factory(Provider<SelvoVexPageCallback> pageCallbackProvider,
            Provider<BetSelvoVexManager> betSelvoVexManagerProvider,
            Provider<SelvoVexDialogFactory> selvoVexDialogFactoryProvider) {
        this.pageCallbackProvider = pageCallbackProvider;
        this.betSelvoVexManagerProvider = betSelvoVexManagerProvider;
        this.selvoVexDialogFactoryProvider = selvoVexDialogFactoryProvider;
    }

    @Override
    public final Object get() {
        // Unlike the presenter factories, these providers are typed generically in the
        // constructor, so mismatches are caught at compile time; each is queried once per helper.
        return new SelvoVexCouponPlayHelper(pageCallbackProvider.get(), betSelvoVexManagerProvider.get(), selvoVexDialogFactoryProvider.get());
    }
}
