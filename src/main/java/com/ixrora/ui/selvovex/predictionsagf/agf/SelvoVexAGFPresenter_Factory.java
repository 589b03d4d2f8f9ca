/*
 * Dagger factory that builds the AGF presenter from six dependency providers. The constructor
 * stores each provider. Four of them arrive as concrete use-case factory classes, which fit the
 * Provider fields because Dagger's Factory extends Provider. get then asks each provider for a
 * value and passes the six values, in the same order, to the presenter constructor.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf;

import com.ixrora.domain.usecase.selvovex.GetHippodromesForAgf;
import com.ixrora.domain.usecase.selvovex.GetHippodromesForAgf_Factory;
import com.ixrora.domain.usecase.selvovex.GetHorseAGFResult;
import com.ixrora.domain.usecase.selvovex.GetHorseAGFResult_Factory;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexAGF;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexAGF_Factory;
import com.ixrora.domain.usecase.selvovex.SelvoVexDataStore;
import com.ixrora.domain.usecase.selvovex.SelvoVexDataStore_Factory;
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexAGFPresenter_Factory implements Factory<SelvoVexAGFPresenter> {
    /**
     * The six provider fields keep constructor order, and get reads them in that same order, which
     * must match the presenter constructor's parameter list.
     */
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<GetHippodromesForAgf> getHippodromesForAgfProvider;
    public final Provider<BetSelvoVexManager> betSelvoVexManagerProvider;
    public final Provider<GetSelvoVexAGF> getSelvoVexAgfProvider;
    public final Provider<GetHorseAGFResult> getHorseAgfResultProvider;
    public final Provider<SelvoVexDataStore> selvoVexDataStoreProvider;

    /**
     * Typed use-case factories stand in here as Providers; nothing is resolved until get is
     * called.
     */
    public SelvoVexAGFPresenter_Factory(Provider<ResourceRepository> resourceRepositoryProvider,
                                         GetHippodromesForAgf_Factory getHippodromesForAgfProvider, Provider<BetSelvoVexManager> betSelvoVexManagerProvider,
                                         GetSelvoVexAGF_Factory getSelvoVexAgfProvider, GetHorseAGFResult_Factory getHorseAgfResultProvider,
                                         SelvoVexDataStore_Factory selvoVexDataStoreProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.getHippodromesForAgfProvider = getHippodromesForAgfProvider;
        this.betSelvoVexManagerProvider = betSelvoVexManagerProvider;
        this.getSelvoVexAgfProvider = getSelvoVexAgfProvider;
        this.getHorseAgfResultProvider = getHorseAgfResultProvider;
        this.selvoVexDataStoreProvider = selvoVexDataStoreProvider;
    }

    @Override
    public final SelvoVexAGFPresenter get() {
        // Creates a fresh presenter on each call and holds no reference to it. Each dependency is
        // fetched from its provider at that moment, so whether instances are shared depends on the
        // providers passed in.
        return new SelvoVexAGFPresenter(resourceRepositoryProvider.get(), getHippodromesForAgfProvider.get(), betSelvoVexManagerProvider.get(), getSelvoVexAgfProvider.get(), getHorseAgfResultProvider.get(), selvoVexDataStoreProvider.get());
    }
}
