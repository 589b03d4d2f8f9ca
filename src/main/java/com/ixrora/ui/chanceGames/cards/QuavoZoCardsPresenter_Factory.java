/*
 * Assembles a QuavoZoCardsPresenter from sixteen dependencies, each fetched through its own
 * provider when get() runs. Eight of them come through concrete generated factories. These cover
 * the user-detail, user-agreement, auto-login, coupon, raffle-agreement, balance and scratch use
 * cases, plus the QuavoZoMapper. The other eight come through plain providers supplied by the
 * caller. The factory stores the providers once, in its constructor, and resolves them again on
 * every get(). Each presenter therefore receives its own freshly resolved set, except where a
 * provider's binding chooses to hand back a shared object.
 */
package com.ixrora.ui.chanceGames.cards;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.dialogs.factory.ProgressDialogFactory;
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoCoupons;
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoCoupons_Factory;
import com.ixrora.domain.usecase.quavoZo.MakeQuavoZoScratch;
import com.ixrora.domain.usecase.quavoZo.MakeQuavoZoScratch_Factory;
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixUserAgreement;
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixUserAgreement_Factory;
import com.ixrora.domain.usecase.login.GetAutoLogin;
import com.ixrora.domain.usecase.login.GetAutoLogin_Factory;
import com.ixrora.domain.usecase.login.SetUserJaldaRixDetail;
import com.ixrora.domain.usecase.login.SetUserJaldaRixDetail_Factory;
import com.ixrora.domain.usecase.raffle.GetRaffleAgreement;
import com.ixrora.domain.usecase.raffle.GetRaffleAgreement_Factory;
import com.ixrora.domain.usecase.user.GetBalance;
import com.ixrora.domain.usecase.user.GetBalance_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.chanceGames.QuavoZoMapper;
import com.ixrora.ui.chanceGames.QuavoZoMapper_Factory;
import com.ixrora.ui.chanceGames.ScratchCardManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuavoZoCardsPresenter_Factory implements Factory {
  // The sixteen fields mirror the constructor parameters one to one. They are final, so the set of
  // providers cannot change after construction.
  public final Provider<SetUserJaldaRixDetail> setUserJaldaRixDetailProvider;

  public final Provider<GetLatestJaldaRixUserAgreement> getLatestJaldaRixUserAgreementProvider;

  public final Provider<GetAutoLogin> getAutoLoginProvider;

  public final Provider<GetQuavoZoCoupons> getQuavoZoCouponsProvider;

  public final Provider<GetRaffleAgreement> getRaffleAgreementProvider;

  // Backed by QuavoZoMapper_Factory, which builds a new mapper on every get(), so no two
  // presenters share a mapper through this field.
  public final Provider<QuavoZoMapper> quavoZoMapperProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GetBalance> getBalanceProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ProgressDialogFactory> progressDialogFactoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<CustomDialogFactory> customDialogFactoryProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<MakeQuavoZoScratch> makeQuavoZoScratchProvider;

  // A plain provider rather than ScratchCardManager_Factory, so whether presenters share one
  // scratch card manager depends on the binding the caller supplies.
  public final Provider<ScratchCardManager> scratchCardManagerProvider;

  // Parameter types differ: eight are concrete generated factories and eight are raw Provider.
  // Both kinds are stored unchecked into typed Provider fields, which relies on each factory's
  // get() returning the type its field declares. Passing a provider of the wrong type compiles
  // here and only fails when the presenter's constructor receives the value.
  public QuavoZoCardsPresenter_Factory(
      SetUserJaldaRixDetail_Factory setUserJaldaRixDetailProvider,
      GetLatestJaldaRixUserAgreement_Factory getLatestJaldaRixUserAgreementProvider,
      GetAutoLogin_Factory getAutoLoginProvider,
      GetQuavoZoCoupons_Factory getQuavoZoCouponsProvider,
      GetRaffleAgreement_Factory getRaffleAgreementProvider,
      QuavoZoMapper_Factory quavoZoMapperProvider,
      Provider sessionManagerProvider, GetBalance_Factory getBalanceProvider,
      Provider navigatorProvider,
      Provider progressDialogFactoryProvider,
      Provider analyticsManagerProvider,
      Provider alerterHelperProvider,
      Provider customDialogFactoryProvider,
      Provider resourceRepositoryProvider,
      MakeQuavoZoScratch_Factory makeQuavoZoScratchProvider,
      Provider scratchCardManagerProvider) {
    // Assignments only; no provider is called during construction, so building this factory never
    // triggers creation of any dependency.
    this.setUserJaldaRixDetailProvider = setUserJaldaRixDetailProvider;
    this.getLatestJaldaRixUserAgreementProvider = getLatestJaldaRixUserAgreementProvider;
    this.getAutoLoginProvider = getAutoLoginProvider;
    this.getQuavoZoCouponsProvider = getQuavoZoCouponsProvider;
    this.getRaffleAgreementProvider = getRaffleAgreementProvider;
    this.quavoZoMapperProvider = quavoZoMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.getBalanceProvider = getBalanceProvider;
    this.navigatorProvider = navigatorProvider;
    this.progressDialogFactoryProvider = progressDialogFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.customDialogFactoryProvider = customDialogFactoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.makeQuavoZoScratchProvider = makeQuavoZoScratchProvider;
    this.scratchCardManagerProvider = scratchCardManagerProvider;
  }

  // Each call creates a new presenter, and with it a new mapper, regardless of any earlier call.
  @Override
  public final Object get() {
    // The sixteen arguments must stay in the exact order of the QuavoZoCardsPresenter constructor,
    // since several neighbours are unrelated types and a swap of two same-typed ones would not be
    // caught. Java evaluates the get() calls from left to right, so dependencies are resolved in
    // field order, and an exception from any provider aborts the whole construction.
    return new QuavoZoCardsPresenter(setUserJaldaRixDetailProvider.get(), getLatestJaldaRixUserAgreementProvider.get(), getAutoLoginProvider.get(), getQuavoZoCouponsProvider.get(), getRaffleAgreementProvider.get(), quavoZoMapperProvider.get(), sessionManagerProvider.get(), getBalanceProvider.get(), navigatorProvider.get(), progressDialogFactoryProvider.get(), analyticsManagerProvider.get(), alerterHelperProvider.get(), customDialogFactoryProvider.get(), resourceRepositoryProvider.get(), makeQuavoZoScratchProvider.get(), scratchCardManagerProvider.get());
  }
}
