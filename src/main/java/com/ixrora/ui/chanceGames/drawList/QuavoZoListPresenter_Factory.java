/*
 * Builds a QuavoZoListPresenter from fourteen providers held in final fields. The constructor
 * stores each provider as given. get() asks every provider for a value, in field order, and passes
 * the fourteen results positionally into a new presenter, so each get() call yields a fresh
 * presenter.
 */
package com.ixrora.ui.chanceGames.drawList;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.dialogs.factory.ProgressDialogFactory;
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoDraws;
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoDraws_Factory;
import com.ixrora.domain.usecase.quavoZo.PlayQuavoZoScratch;
import com.ixrora.domain.usecase.quavoZo.PlayQuavoZoScratch_Factory;
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixUserAgreement;
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixUserAgreement_Factory;
import com.ixrora.domain.usecase.login.SetUserJaldaRixDetail;
import com.ixrora.domain.usecase.login.SetUserJaldaRixDetail_Factory;
import com.ixrora.domain.usecase.raffle.GetRaffleAgreement;
import com.ixrora.domain.usecase.raffle.GetRaffleAgreement_Factory;
import com.ixrora.domain.usecase.user.GetBalance;
import com.ixrora.domain.usecase.user.GetBalance_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.chanceGames.QuavoZoMapper;
import com.ixrora.ui.chanceGames.QuavoZoMapper_Factory;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuavoZoListPresenter_Factory implements Factory {

    /**
     * get() is the only reader of these provider fields, and none is null-checked, so a null
     * passed to the constructor surfaces as a NullPointerException on the first get() call.
     */
    public final Provider<SetUserJaldaRixDetail> setUserJaldaRixDetailProvider;

    public final Provider<GetLatestJaldaRixUserAgreement> getLatestJaldaRixUserAgreementProvider;

    public final Provider<GetQuavoZoDraws> getQuavoZoDrawsProvider;

    public final Provider<PlayQuavoZoScratch> playQuavoZoScratchProvider;
    public final Provider<GetRaffleAgreement> getRaffleAgreementProvider;

    public final Provider<QuavoZoMapper> quavoZoMapperProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<GetBalance> getBalanceProvider;

    public final Provider<Navigator> navigatorProvider;

    public final Provider<ProgressDialogFactory> progressDialogFactoryProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public final Provider<CustomDialogFactory> customDialogFactoryProvider;

    public final Provider<AlerterHelper> alerterHelperProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * Six parameters are concrete _Factory types and the other eight are raw Providers, bound by
     * position: provider is the session manager, and provider2 to provider7 are the navigator,
     * progress dialog factory, analytics manager, custom dialog factory, alerter helper and
     * resource repository, in that order.
     */
    public QuavoZoListPresenter_Factory(SetUserJaldaRixDetail_Factory setUserJaldaRixDetail_Factory, GetLatestJaldaRixUserAgreement_Factory getLatestJaldaRixUserAgreement_Factory, GetQuavoZoDraws_Factory getQuavoZoDraws_Factory, PlayQuavoZoScratch_Factory playQuavoZoScratch_Factory, GetRaffleAgreement_Factory getRaffleAgreement_Factory, QuavoZoMapper_Factory quavoZoMapper_Factory, Provider provider, GetBalance_Factory getBalance_Factory, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.setUserJaldaRixDetailProvider = setUserJaldaRixDetail_Factory;
        this.getLatestJaldaRixUserAgreementProvider = getLatestJaldaRixUserAgreement_Factory;
        this.getQuavoZoDrawsProvider = getQuavoZoDraws_Factory;
        this.playQuavoZoScratchProvider = playQuavoZoScratch_Factory;
        this.getRaffleAgreementProvider = getRaffleAgreement_Factory;
        this.quavoZoMapperProvider = quavoZoMapper_Factory;
        // Because provider is raw, a provider of the wrong type is accepted here; the mismatch
        // only shows as a ClassCastException when get() hands its value to the presenter
        // constructor.
        this.sessionManagerProvider = provider;
        this.getBalanceProvider = getBalance_Factory;
        this.navigatorProvider = provider2;
        this.progressDialogFactoryProvider = provider3;
        this.analyticsManagerProvider = provider4;
        this.customDialogFactoryProvider = provider5;
        this.alerterHelperProvider = provider6;
        this.resourceRepositoryProvider = provider7;
    }

    @Override
    public final Object get() {
        // Argument order here must follow the QuavoZoListPresenter constructor's parameter order.
        // Each provider is called exactly once per get(), so whether the presenter receives shared
        // or new dependencies is decided by those providers, not by this factory.
        return new QuavoZoListPresenter(this.setUserJaldaRixDetailProvider.get(), this.getLatestJaldaRixUserAgreementProvider.get(), this.getQuavoZoDrawsProvider.get(), this.playQuavoZoScratchProvider.get(), this.getRaffleAgreementProvider.get(), this.quavoZoMapperProvider.get(), this.sessionManagerProvider.get(), this.getBalanceProvider.get(), this.navigatorProvider.get(), this.progressDialogFactoryProvider.get(), this.analyticsManagerProvider.get(), this.customDialogFactoryProvider.get(), this.alerterHelperProvider.get(), this.resourceRepositoryProvider.get());
    }
}
