/*
 * Builds a new CouponDetailPresenter on each get call from seventeen stored providers. Fourteen of
 * them feed the presenter's constructor in a fixed positional order. The last three, for the
 * refresh dialog, app lifecycle and resource repository, are assigned to fields after
 * construction, the same way CouponsPresenter_Factory sets them on CouponsPresenter. No provider
 * is called before get.
 */
package com.ixrora.ui.coupons.coupondetail;

import com.ixrora.dialogs.RefreshDialog;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.domain.usecase.coupon.GetPublicCouponDetail;
import com.ixrora.domain.usecase.coupon.GetPublicCouponDetail_Factory;
import com.ixrora.domain.usecase.coupons.GetMultiChangedOdds;
import com.ixrora.domain.usecase.livescore.scores.GetScores;
import com.ixrora.domain.usecase.livescore.scores.GetScores_Factory;
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents;
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents_Factory;
import com.ixrora.lifecycle.AppLifecycle;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.coupons.tab.mapper.CouponsTabMapper;
import com.ixrora.ui.coupons.tab.mapper.CouponsTabMapper_Factory;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * CouponDetailPresenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponDetailPresenter_Factory implements Factory {
  // Each field holds the provider for one presenter dependency; all are final and public and are
  // assigned once, in the constructor.
  public final Provider<GetPublicCouponDetail> getPublicCouponDetailProvider;

  public final Provider<CouponsTabMapper> couponsTabMapperProvider;

  public final Provider<BetMapper> betMapperProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<BetManager> betManagerProvider;

  public final Provider<GetScores> getScoresProvider;

  public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;

  public final Provider<GetWinningLosingEvents> getWinningLosingEventsProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<ScoreChanges> scoreChangesProvider;

  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  public final Provider<GetSelectionEvents> getSelectionEventsProvider;

  public final Provider<GetMultiChangedOdds> getMultiChangedOddsProvider;

  public final Provider<CustomDialogFactory> customDialogFactoryProvider;

  public final Provider<RefreshDialog> refreshDialogProvider;

  public final Provider<AppLifecycle> appLifecycleProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  // Six parameters are typed as specific factory classes and the other eleven as raw Provider; all
  // are stored into Provider fields of the matching dependency type. Because the raw parameters
  // carry no element type, the compiler cannot catch a provider passed in the wrong slot; such a
  // mismatch surfaces only when get uses that provider's value, as a ClassCastException.
  public CouponDetailPresenter_Factory(
      GetPublicCouponDetail_Factory getPublicCouponDetailProvider,
      CouponsTabMapper_Factory couponsTabMapperProvider, Provider betMapperProvider,
      Provider alerterHelperProvider, Provider betManagerProvider,
      GetScores_Factory getScoresProvider,
      Provider scoreSocketMapperProvider,
      GetWinningLosingEvents_Factory getWinningLosingEventsProvider,
      Provider alertDialogFactoryProvider,
      ScoreChanges_Factory scoreChangesProvider,
      Provider homeNavigationControllerProvider,
      GetSelectionEvents_Factory getSelectionEventsProvider,
      Provider getMultiChangedOddsProvider,
      Provider customDialogFactoryProvider,
      Provider refreshDialogProvider, Provider appLifecycleProvider,
      Provider resourceRepositoryProvider) {
    // These lines only store the providers; the order of the assignments does not matter, but each
    // provider must land in the field of its own dependency.
    this.getPublicCouponDetailProvider = getPublicCouponDetailProvider;
    this.couponsTabMapperProvider = couponsTabMapperProvider;
    this.betMapperProvider = betMapperProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.betManagerProvider = betManagerProvider;
    this.getScoresProvider = getScoresProvider;
    this.scoreSocketMapperProvider = scoreSocketMapperProvider;
    this.getWinningLosingEventsProvider = getWinningLosingEventsProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.scoreChangesProvider = scoreChangesProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
    this.getSelectionEventsProvider = getSelectionEventsProvider;
    this.getMultiChangedOddsProvider = getMultiChangedOddsProvider;
    this.customDialogFactoryProvider = customDialogFactoryProvider;
    this.refreshDialogProvider = refreshDialogProvider;
    this.appLifecycleProvider = appLifecycleProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the order in which CouponDetailPresenter's constructor declares its
    // fourteen parameters, and each provider's get is called once per presenter built. Reordering
    // them changes which object fills which parameter; only differing parameter types stop a wrong
    // order from compiling.
    CouponDetailPresenter instance = new CouponDetailPresenter(getPublicCouponDetailProvider.get(), couponsTabMapperProvider.get(), betMapperProvider.get(), alerterHelperProvider.get(), betManagerProvider.get(), getScoresProvider.get(), scoreSocketMapperProvider.get(), getWinningLosingEventsProvider.get(), alertDialogFactoryProvider.get(), scoreChangesProvider.get(), homeNavigationControllerProvider.get(), getSelectionEventsProvider.get(), getMultiChangedOddsProvider.get(), customDialogFactoryProvider.get());
    // Field assignment happens after the constructor returns, so the constructor and anything it
    // calls see refreshDialog, appLifecycle and resourceRepository at their defaults.
    instance.refreshDialog = refreshDialogProvider.get();
    instance.appLifecycle = appLifecycleProvider.get();
    instance.resourceRepository = resourceRepositoryProvider.get();
    // The presenter is returned with all seventeen dependencies set;
    // CouponDetailPresenter_MembersInjector adds nothing afterwards because its injectMembers is
    // empty.
    return instance;
  }
}
