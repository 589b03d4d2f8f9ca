/*
 * Creates a leaderboard-page presenter on each get call from eleven providers. Ten values go to
 * the presenter constructor in its parameter order, and the Gson value is written into the
 * presenter's gsonProvider field afterwards. Nothing is cached, so every call builds a new
 * presenter from whatever the providers return at that moment.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage;

import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.tribune.GetLeaderBoard;
import com.ixrora.domain.usecase.tribune.GetLeaderBoard_Factory;
import com.ixrora.domain.usecase.tribune.GetMiniLeaderBoard;
import com.ixrora.domain.usecase.tribune.GetMiniLeaderBoard_Factory;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.factory.TribuneLeaderBoardSortingFactory;
import com.ixrora.ui.tribune.factory.TribuneLeaderBoardSortingFactory_Factory;
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.mapper.TribuneLeaderBoardItemMapper;
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.mapper.TribuneLeaderBoardItemMapper_Factory;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneLeaderBoardPagePresenter_Factory implements Factory<TribuneLeaderBoardPagePresenter> {
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    public final Provider<AlerterHelper> alerterHelperProvider;
    public final Provider<GetLeaderBoard> getLeaderBoardProvider;
    public final Provider<GetMiniLeaderBoard> getMiniLeaderBoardProvider;
    public final Provider<GsonProvider> gsonProvider;
    public final Provider<HomeNavigationController> homeNavigationControllerProvider;
    public final Provider<TribuneLeaderBoardItemMapper> leaderBoardItemMapperProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<TribuneLeaderBoardSortingFactory> sortingFactoryProvider;
    public final Provider<TribuneManager> tribuneManagerProvider;
    public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

    /**
     * Four parameters are typed as generated factory classes: the two leaderboard use cases, the
     * item mapper and the sorting factory. The other seven are raw Providers stored unchecked, so
     * a wrongly typed binding fails with a ClassCastException only when get reads it. The order
     * follows the presenter constructor, with the Gson provider last, not the alphabetical field
     * order.
     */
    public TribuneLeaderBoardPagePresenter_Factory(GetLeaderBoard_Factory provider, TribuneLeaderBoardItemMapper_Factory provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, GetMiniLeaderBoard_Factory provider8, Provider provider9, TribuneLeaderBoardSortingFactory_Factory provider10, Provider provider11) {
        this.getLeaderBoardProvider = provider;
        this.leaderBoardItemMapperProvider = provider2;
        this.tribuneNavigationControllerProvider = provider3;
        this.alertDialogFactoryProvider = provider4;
        this.resourceRepositoryProvider = provider5;
        this.alerterHelperProvider = provider6;
        this.tribuneManagerProvider = provider7;
        this.getMiniLeaderBoardProvider = provider8;
        this.homeNavigationControllerProvider = provider9;
        this.sortingFactoryProvider = provider10;
        this.gsonProvider = provider11;
    }

    @Override
    public final TribuneLeaderBoardPagePresenter get() {
        // Each provider is read once, left to right, so unscoped bindings give this presenter
        // fresh instances while scoped ones are shared.
        TribuneLeaderBoardPagePresenter tribuneLeaderBoardPagePresenter = new TribuneLeaderBoardPagePresenter(this.getLeaderBoardProvider.get(), this.leaderBoardItemMapperProvider.get(), this.tribuneNavigationControllerProvider.get(), this.alertDialogFactoryProvider.get(), this.resourceRepositoryProvider.get(), this.alerterHelperProvider.get(), this.tribuneManagerProvider.get(), this.getMiniLeaderBoardProvider.get(), this.homeNavigationControllerProvider.get(), this.sortingFactoryProvider.get());
        // Gson is set only after the constructor returns, so the constructor cannot use this
        // value; anything that needs it must run later.
        tribuneLeaderBoardPagePresenter.gsonProvider = this.gsonProvider.get();
        return tribuneLeaderBoardPagePresenter;
    }
}
