/*
 * Supplies JaldaRixListPresenter instances built from three use cases, dialog and alert helpers,
 * resources, a Gson provider and the game mapper. Four dependencies arrive as concrete generated
 * factories and four as raw providers. All of them are kept in typed Provider fields and are read
 * only in get(), which builds a new presenter on each call.
 */
package com.ixrora.ui.jaldaRix.games;

import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixAgreement;
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixAgreement_Factory;
import com.ixrora.domain.usecase.jaldaRix.BingoNextGameInfo;
import com.ixrora.domain.usecase.jaldaRix.BingoNextGameInfo_Factory;
import com.ixrora.domain.usecase.jaldaRix.FastBingoNextGameInfo;
import com.ixrora.domain.usecase.jaldaRix.FastBingoNextGameInfo_Factory;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JaldaRixListPresenter_Factory implements Factory {
    public final Provider<GetLatestJaldaRixAgreement> getLatestJaldaRixAgreementProvider;

    public final Provider<BingoNextGameInfo> bingoNextGameInfoProvider;

    public final Provider<FastBingoNextGameInfo> fastBingoNextGameInfoProvider;

    public final Provider<CustomDialogFactory> customDialogFactoryProvider;

    public final Provider<AlerterHelper> alerterHelperProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<GsonProvider> gsonProviderProvider;

    public final Provider<JaldaRixMapper> jaldaRixMapperProvider;

    /**
     * Arguments without type parameters go into the typed fields by unchecked conversion. A
     * provider of the wrong type is therefore not caught here; it shows up as a ClassCastException
     * when get() passes its value to the presenter constructor.
     */
    public JaldaRixListPresenter_Factory(GetLatestJaldaRixAgreement_Factory getLatestJaldaRixAgreementProvider, BingoNextGameInfo_Factory bingoNextGameInfoProvider, FastBingoNextGameInfo_Factory fastBingoNextGameInfoProvider, Provider customDialogFactoryProvider, Provider alerterHelperProvider, Provider resourceRepositoryProvider, Provider gsonProviderProvider, JaldaRixMapper_Factory jaldaRixMapperProvider) {
        this.getLatestJaldaRixAgreementProvider = getLatestJaldaRixAgreementProvider;
        this.bingoNextGameInfoProvider = bingoNextGameInfoProvider;
        this.fastBingoNextGameInfoProvider = fastBingoNextGameInfoProvider;
        this.customDialogFactoryProvider = customDialogFactoryProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.gsonProviderProvider = gsonProviderProvider;
        this.jaldaRixMapperProvider = jaldaRixMapperProvider;
    }

    @Override
    public final Object get() {
        // Values are drawn in constructor parameter order, agreement use case first and mapper
        // last; a JaldaRixMapper_Factory passed in makes a fresh mapper for each of these calls.
        return new JaldaRixListPresenter(this.getLatestJaldaRixAgreementProvider.get(), this.bingoNextGameInfoProvider.get(), this.fastBingoNextGameInfoProvider.get(), this.customDialogFactoryProvider.get(), this.alerterHelperProvider.get(), this.resourceRepositoryProvider.get(), this.gsonProviderProvider.get(), this.jaldaRixMapperProvider.get());
    }
}
