/*
 * Builds a SystemCouponsPresenter on each get() call from nine providers covering a coupon mapper,
 * system-combination, score, system-coupon and winning/losing-event sources, a score-change
 * interactor, a score socket mapper, dialogs and resources. Six of the nine constructor parameters
 * are typed as generated factories (SystemCouponsMapper_Factory, GetSystemCombinations_Factory,
 * GetScores_Factory, GetSystemCoupons_Factory, GetWinningLosingEvents_Factory,
 * ScoreChanges_Factory). The other three are plain Provider parameters. The mapper provider is a
 * SystemCouponsMapper_Factory, which builds a new SystemCouponsMapper per call, so each presenter
 * gets its own mapper. That mapper in turn pulls its own BetManager and ResourceRepository from
 * the providers held by that factory. The constructor only stores providers, and nothing is built
 * until get().
 */
package com.ixrora.ui.systemcoupons;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.usecase.betslip.GetSystemCombinations;
import com.ixrora.domain.usecase.betslip.GetSystemCombinations_Factory;
import com.ixrora.domain.usecase.coupons.GetSystemCoupons;
import com.ixrora.domain.usecase.coupons.GetSystemCoupons_Factory;
import com.ixrora.domain.usecase.livescore.scores.GetScores;
import com.ixrora.domain.usecase.livescore.scores.GetScores_Factory;
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents;
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents_Factory;
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;
import com.ixrora.ui.systemcoupons.mapper.SystemCouponsMapper;
import com.ixrora.ui.systemcoupons.mapper.SystemCouponsMapper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemCouponsPresenter_Factory implements Factory<SystemCouponsPresenter> {
    /**
     * Fed by SystemCouponsMapper_Factory, so every call yields a newly constructed mapper.
     */
    public final Provider<SystemCouponsMapper> mapperProvider;
    public final Provider<GetSystemCombinations> combinationsProvider;
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<GetScores> scoresProvider;
    public final Provider<GetSystemCoupons> systemCouponsProvider;
    public final Provider<GetWinningLosingEvents> winningLosingEventsProvider;
    public final Provider<ScoreChanges> scoreChangesProvider;
    public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;
    /**
     * Parameter order here differs from no field order, but each field is assigned from the
     * parameter of the same name, so swapping two parameters of the same type would swap
     * dependencies silently.
     */
    public SystemCouponsPresenter_Factory(SystemCouponsMapper_Factory mapperProvider,
            GetSystemCombinations_Factory combinationsProvider,
            Provider<AlertDialogFactory> alertDialogFactoryProvider,
            Provider<ResourceRepository> resourceRepositoryProvider, GetScores_Factory scoresProvider,
            GetSystemCoupons_Factory systemCouponsProvider,
            GetWinningLosingEvents_Factory winningLosingEventsProvider,
            ScoreChanges_Factory scoreChangesProvider, Provider<ScoreSocketMapper> scoreSocketMapperProvider) {
        this.mapperProvider = mapperProvider;
        this.combinationsProvider = combinationsProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.scoresProvider = scoresProvider;
        this.systemCouponsProvider = systemCouponsProvider;
        this.winningLosingEventsProvider = winningLosingEventsProvider;
        this.scoreChangesProvider = scoreChangesProvider;
        this.scoreSocketMapperProvider = scoreSocketMapperProvider;
    }
    @Override
    public SystemCouponsPresenter get() {
        // The nine providers are called left to right in exactly the order the
        // SystemCouponsPresenter constructor expects. A reordering of that constructor must be
        // mirrored here, since several arguments would otherwise land in the wrong slots or fail
        // to compile.
        return new SystemCouponsPresenter(mapperProvider.get(), combinationsProvider.get(), alertDialogFactoryProvider.get(), resourceRepositoryProvider.get(), scoresProvider.get(), systemCouponsProvider.get(), winningLosingEventsProvider.get(), scoreChangesProvider.get(), scoreSocketMapperProvider.get());
    }
}
