/*
 * Builds a QuavoZoScratchPresenter from eleven providers kept in final fields. get() calls each
 * provider once, in field order, and passes the results positionally to a new presenter, so every
 * call returns a fresh presenter.
 */
package com.ixrora.ui.chanceGames.scratch;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.ProgressDialogFactory;
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoDraws;
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoScratch;
import com.ixrora.domain.usecase.quavoZo.MakeQuavoZoScratch;
import com.ixrora.domain.usecase.quavoZo.PlayQuavoZoScratch;
import com.ixrora.domain.usecase.user.GetBalance;
import com.ixrora.session.SessionManager;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuavoZoScratchPresenter_Factory implements Factory {

    public final Provider<QuavoZoScratchMapper> quavoZoScratchMapperProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<GetBalance> getBalanceProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<MakeQuavoZoScratch> makeQuavoZoScratchProvider;

    public final Provider<GetQuavoZoScratch> getQuavoZoScratchProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<Navigator> navigatorProvider;

    public final Provider<PlayQuavoZoScratch> playQuavoZoScratchProvider;

    public final Provider<ProgressDialogFactory> progressDialogFactoryProvider;

    public final Provider<GetQuavoZoDraws> getQuavoZoDrawsProvider;

    /**
     * Only the mapper arrives as a typed factory. The ten raw Providers bind by position: provider
     * through provider10 map to the session manager, balance, analytics, make scratch, get
     * scratch, resource repository, navigator, play scratch, progress dialog factory and draws, in
     * that order.
     */
    public QuavoZoScratchPresenter_Factory(QuavoZoScratchMapper_Factory quavoZoScratchMapper_Factory, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.quavoZoScratchMapperProvider = quavoZoScratchMapper_Factory;
        // Raw parameters let a wrongly typed provider through here; the error only appears as a
        // ClassCastException when get() passes its value to the presenter.
        this.sessionManagerProvider = provider;
        this.getBalanceProvider = provider2;
        this.analyticsManagerProvider = provider3;
        this.makeQuavoZoScratchProvider = provider4;
        this.getQuavoZoScratchProvider = provider5;
        this.resourceRepositoryProvider = provider6;
        this.navigatorProvider = provider7;
        this.playQuavoZoScratchProvider = provider8;
        this.progressDialogFactoryProvider = provider9;
        this.getQuavoZoDrawsProvider = provider10;
    }

    @Override
    public final Object get() {
        // Argument order must follow the QuavoZoScratchPresenter constructor. A null provider
        // passed to the constructor fails only here, with a NullPointerException.
        return new QuavoZoScratchPresenter(this.quavoZoScratchMapperProvider.get(), this.sessionManagerProvider.get(), this.getBalanceProvider.get(), this.analyticsManagerProvider.get(), this.makeQuavoZoScratchProvider.get(), this.getQuavoZoScratchProvider.get(), this.resourceRepositoryProvider.get(), this.navigatorProvider.get(), this.playQuavoZoScratchProvider.get(), this.progressDialogFactoryProvider.get(), this.getQuavoZoDrawsProvider.get());
    }
}
