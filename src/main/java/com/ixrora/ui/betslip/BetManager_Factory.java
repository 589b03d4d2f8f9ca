/*
 * Builds a BetManager on request from thirteen providers gathered at construction. get() asks each
 * provider for one value, in the parameter order of the BetManager constructor, and passes the
 * values straight in, so every call yields a new BetManager object. Whether the dependencies
 * inside it are shared between calls depends on how each passed provider behaves, not on this
 * class. Three inputs arrive as concrete factory classes instead of plain providers, but they are
 * stored and used through the same Provider fields.
 */
package com.ixrora.ui.betslip;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.domain.interactor.bulletin.BulletinChanges;
import com.ixrora.domain.usecase.betslip.BetSlipRepository;
import com.ixrora.domain.usecase.betslip.PredictionBetslip;
import com.ixrora.domain.usecase.betslip.PredictionBetslip_Factory;
import com.ixrora.domain.usecase.betslip.VerifyBetslip;
import com.ixrora.domain.usecase.betslip.VerifyBetslip_Factory;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.GameListManager;
import com.ixrora.util.ResourceRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BetManager_Factory implements Factory {
    /**
     * The fields are public and final, so they are fixed once the constructor returns. Each one is
     * read exactly once per get() call.
     */
    public final Provider<BetMapper> betMapperProvider;
    public final Provider<GameListManager> gameListManagerProvider;
    public final Provider<VerifyBetslip> verifyBetslipProvider;
    public final Provider<PredictionBetslip> predictionBetslipProvider;
    public final Provider<BulletinChanges> bulletinChangesProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;
    public final Provider<GsonProvider> gsonProviderProvider;
    public final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<BetSlipRepository> betSlipRepositoryProvider;
    public final Provider<GetSelectionEvents> getSelectionEventsProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * Takes VerifyBetslip_Factory, PredictionBetslip_Factory and GetSelectionEvents_Factory as
     * concrete types and keeps them in Provider fields. Any code wiring this by hand must pass
     * those exact factory classes for these three slots.
     */
    public BetManager_Factory(Provider<BetMapper> betMapperProvider,
                              Provider<GameListManager> gameListManagerProvider,
                              VerifyBetslip_Factory verifyBetslipProvider,
                              PredictionBetslip_Factory predictionBetslipProvider,
                              Provider<BulletinChanges> bulletinChangesProvider,
                              Provider<AnalyticsManager> analyticsManagerProvider,
                              Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider,
                              Provider<GsonProvider> gsonProviderProvider,
                              Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
                              Provider<SessionManager> sessionManagerProvider,
                              Provider<BetSlipRepository> betSlipRepositoryProvider,
                              GetSelectionEvents_Factory getSelectionEventsProvider,
                              Provider<ResourceRepository> resourceRepositoryProvider) {
        // Plain stores; no provider is called until get().
        this.betMapperProvider = betMapperProvider;
        this.gameListManagerProvider = gameListManagerProvider;
        this.verifyBetslipProvider = verifyBetslipProvider;
        this.predictionBetslipProvider = predictionBetslipProvider;
        this.bulletinChangesProvider = bulletinChangesProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
        this.gsonProviderProvider = gsonProviderProvider;
        this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.betSlipRepositoryProvider = betSlipRepositoryProvider;
        this.getSelectionEventsProvider = getSelectionEventsProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    /**
     * Returns Object because the class implements the raw Factory type. Callers receive the
     * BetManager unchecked and must cast it.
     */
    @Override
    public final Object get() {
        // The arguments are positional and evaluated left to right, so reordering BetManager's
        // constructor parameters requires reordering them here. A provider that throws stops the
        // later providers from being called, and no BetManager is created.
        return new BetManager(this.betMapperProvider.get(), this.gameListManagerProvider.get(), this.verifyBetslipProvider.get(), this.predictionBetslipProvider.get(), this.bulletinChangesProvider.get(), this.analyticsManagerProvider.get(), this.cmsConfigDataRepositoryProvider.get(), this.gsonProviderProvider.get(), this.firebaseCrashlyticsProvider.get(), this.sessionManagerProvider.get(), this.betSlipRepositoryProvider.get(), this.getSelectionEventsProvider.get(), this.resourceRepositoryProvider.get());
    }
}
