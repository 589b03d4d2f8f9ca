/*
 * Dagger factory for SelvoVexCouponDetailPresenter: the constructor stores fourteen providers, and
 * each get call asks each one for a value, in field order, and passes the results to a new
 * presenter. Eight of them arrive as concrete generated factories, including the ones for the
 * mapper and the play helper, so each presenter gets its own fresh mapper and helper.
 */
package com.ixrora.ui.selvovex.coupon.detail;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.InputDialogFactory;
import com.ixrora.dialogs.factory.ProgressDialogFactory;
import com.ixrora.domain.usecase.selvovex.CancelCoupon;
import com.ixrora.domain.usecase.selvovex.CancelCoupon_Factory;
import com.ixrora.domain.usecase.selvovex.DeleteCoupon;
import com.ixrora.domain.usecase.selvovex.DeleteCoupon_Factory;
import com.ixrora.domain.usecase.selvovex.GetCouponCombinations;
import com.ixrora.domain.usecase.selvovex.GetCouponCombinations_Factory;
import com.ixrora.domain.usecase.selvovex.GetCouponRaceResults;
import com.ixrora.domain.usecase.selvovex.GetCouponRaceResults_Factory;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexCouponDetails;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexCouponDetails_Factory;
import com.ixrora.domain.usecase.selvovex.RenameCoupon;
import com.ixrora.domain.usecase.selvovex.RenameCoupon_Factory;
import com.ixrora.helper.interfaces.TabNavigationController;
import com.ixrora.ui.selvovex.SelvoVexDialogFactory;
import com.ixrora.ui.selvovex.betslip.SelvoVexCouponPlayHelper;
import com.ixrora.ui.selvovex.betslip.SelvoVexCouponPlayHelper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexCouponDetailPresenter_Factory implements Factory {

    public final Provider<CancelCoupon> cancelCouponUseCaseProvider;

    public final Provider<DeleteCoupon> deleteCouponUseCaseProvider;

    public final Provider<RenameCoupon> renameCouponUseCaseProvider;

    public final Provider<GetCouponCombinations> couponCombinationsUseCaseProvider;

    public final Provider<GetSelvoVexCouponDetails> selvoVexCouponDetailsUseCaseProvider;

    public final Provider<SelvoVexDialogFactory> selvoVexDialogFactoryProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<GetCouponRaceResults> couponRaceResultsProvider;

    public final Provider<TabNavigationController> tabNavigationControllerProvider;

    public final Provider<ProgressDialogFactory> progressDialogFactoryProvider;

    /**
     * Receives a SelvoVexCouponDetailMapper_Factory, which builds a new mapper per get, so mappers
     * are never shared between presenters made here.
     */
    public final Provider<SelvoVexCouponDetailMapper> mapperProvider;

    public final Provider<InputDialogFactory> inputDialogFactoryProvider;

    /**
     * Receives a SelvoVexCouponPlayHelper_Factory; each presenter built here triggers a new play
     * helper, which in turn queries its page-callback, manager and dialog-factory providers.
     */
    public final Provider<SelvoVexCouponPlayHelper> playHelperProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Use cases, race results, the mapper and the play helper must be passed as their generated
     * factory classes, while the remaining six parameters are raw Provider types whose element
     * types are checked only by the unchecked assignments below, failing with ClassCastException
     * in get.
     */
    public SelvoVexCouponDetailPresenter_Factory(CancelCoupon_Factory cancelCouponUseCaseProvider,
            DeleteCoupon_Factory deleteCouponUseCaseProvider,
            RenameCoupon_Factory renameCouponUseCaseProvider,
            GetCouponCombinations_Factory couponCombinationsUseCaseProvider,
            GetSelvoVexCouponDetails_Factory selvoVexCouponDetailsUseCaseProvider,
            Provider selvoVexDialogFactoryProvider,
            Provider resourceRepositoryProvider,
            GetCouponRaceResults_Factory couponRaceResultsProvider,
            Provider tabNavigationControllerProvider,
            Provider progressDialogFactoryProvider,
            SelvoVexCouponDetailMapper_Factory mapperProvider,
            Provider inputDialogFactoryProvider,
            SelvoVexCouponPlayHelper_Factory playHelperProvider,
            Provider analyticsManagerProvider) {
        // Storing providers here creates nothing; dependencies are produced lazily in get.
        this.cancelCouponUseCaseProvider = cancelCouponUseCaseProvider;
        this.deleteCouponUseCaseProvider = deleteCouponUseCaseProvider;
        this.renameCouponUseCaseProvider = renameCouponUseCaseProvider;
        this.couponCombinationsUseCaseProvider = couponCombinationsUseCaseProvider;
        this.selvoVexCouponDetailsUseCaseProvider = selvoVexCouponDetailsUseCaseProvider;
        this.selvoVexDialogFactoryProvider = selvoVexDialogFactoryProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.couponRaceResultsProvider = couponRaceResultsProvider;
        this.tabNavigationControllerProvider = tabNavigationControllerProvider;
        this.progressDialogFactoryProvider = progressDialogFactoryProvider;
        this.mapperProvider = mapperProvider;
        this.inputDialogFactoryProvider = inputDialogFactoryProvider;
        this.playHelperProvider = playHelperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public final Object get() {
        // Example trace: one get call runs fourteen provider lookups, one of which is the play
        // helper factory making three further lookups of its own; the argument order must match
        // the presenter constructor's parameters.
        return new SelvoVexCouponDetailPresenter(cancelCouponUseCaseProvider.get(), deleteCouponUseCaseProvider.get(), renameCouponUseCaseProvider.get(), couponCombinationsUseCaseProvider.get(), selvoVexCouponDetailsUseCaseProvider.get(), selvoVexDialogFactoryProvider.get(), resourceRepositoryProvider.get(), couponRaceResultsProvider.get(), tabNavigationControllerProvider.get(), progressDialogFactoryProvider.get(), mapperProvider.get(), inputDialogFactoryProvider.get(), playHelperProvider.get(), analyticsManagerProvider.get());
    }
}
