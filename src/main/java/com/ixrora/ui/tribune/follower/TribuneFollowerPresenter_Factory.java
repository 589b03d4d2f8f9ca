/*
 * Builds a follower-screen presenter on each get call by pulling one value from each of seventeen
 * providers. Fifteen of those values feed the presenter constructor in its own parameter order,
 * and the Gson value is then written into the presenter's gsonProvider field. The factory keeps no
 * instance between calls, so every get call yields a new presenter.
 */
package com.ixrora.ui.tribune.follower;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.tribune.BlockUser;
import com.ixrora.domain.usecase.tribune.BlockUser_Factory;
import com.ixrora.domain.usecase.tribune.FollowNotification;
import com.ixrora.domain.usecase.tribune.FollowNotification_Factory;
import com.ixrora.domain.usecase.tribune.FollowUser;
import com.ixrora.domain.usecase.tribune.FollowUser_Factory;
import com.ixrora.domain.usecase.tribune.GetBlockedUsers;
import com.ixrora.domain.usecase.tribune.GetBlockedUsers_Factory;
import com.ixrora.domain.usecase.tribune.GetFollowers;
import com.ixrora.domain.usecase.tribune.GetFollowers_Factory;
import com.ixrora.domain.usecase.tribune.GetFollowings;
import com.ixrora.domain.usecase.tribune.GetFollowings_Factory;
import com.ixrora.domain.usecase.tribune.GetPushFollowings;
import com.ixrora.domain.usecase.tribune.GetPushFollowings_Factory;
import com.ixrora.domain.usecase.tribune.UnBlockUser;
import com.ixrora.domain.usecase.tribune.UnBlockUser_Factory;
import com.ixrora.domain.usecase.tribune.UnFollowNotification;
import com.ixrora.domain.usecase.tribune.UnFollowNotification_Factory;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneFollowerPresenter_Factory implements Factory<TribuneFollowerPresenter> {
    public final Provider<AlerterHelper> alerterHelperProvider;
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<BlockUser> blockUserProvider;
    public final Provider<FollowNotification> followNotificationProvider;
    public final Provider<FollowUser> followUserProvider;
    public final Provider<GetBlockedUsers> getBlockedUsersProvider;
    public final Provider<GetFollowers> getFollowersProvider;
    public final Provider<GetFollowings> getFollowingsProvider;
    public final Provider<GetPushFollowings> getPushFollowingsProvider;
    public final Provider<GsonProvider> gsonProvider;
    public final Provider<HomeNavigationController> homeNavigationControllerProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<TribuneManager> tribuneManagerProvider;
    public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;
    public final Provider<UnBlockUser> unBlockUserProvider;
    public final Provider<UnFollowNotification> unFollowNotificationProvider;

    /**
     * Parameters arrive in the presenter constructor's order, not in the alphabetical field order.
     * Nine use-case parameters are typed as their generated factory classes. Each raw Provider
     * parameter is stored unchecked into a typed field, so a wrongly typed binding fails with a
     * ClassCastException only when get reads it.
     */
    public TribuneFollowerPresenter_Factory(Provider provider, GetFollowers_Factory provider2, GetFollowings_Factory provider3, GetPushFollowings_Factory provider4, GetBlockedUsers_Factory provider5, FollowUser_Factory provider6, FollowNotification_Factory provider7, UnFollowNotification_Factory provider8, BlockUser_Factory provider9, UnBlockUser_Factory provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, Provider provider17) {
        this.tribuneManagerProvider = provider;
        this.getFollowersProvider = provider2;
        this.getFollowingsProvider = provider3;
        this.getPushFollowingsProvider = provider4;
        this.getBlockedUsersProvider = provider5;
        this.followUserProvider = provider6;
        this.followNotificationProvider = provider7;
        this.unFollowNotificationProvider = provider8;
        this.blockUserProvider = provider9;
        this.unBlockUserProvider = provider10;
        this.tribuneNavigationControllerProvider = provider11;
        this.homeNavigationControllerProvider = provider12;
        this.alerterHelperProvider = provider13;
        this.resourceRepositoryProvider = provider14;
        this.alertDialogFactoryProvider = provider15;
        this.gsonProvider = provider16;
        this.analyticsManagerProvider = provider17;
    }

    @Override
    public final TribuneFollowerPresenter get() {
        // Each provider is read once, left to right, so unscoped bindings give this presenter
        // fresh instances while scoped bindings hand back shared ones.
        TribuneFollowerPresenter tribuneFollowerPresenter = new TribuneFollowerPresenter(this.tribuneManagerProvider.get(), this.getFollowersProvider.get(), this.getFollowingsProvider.get(), this.getPushFollowingsProvider.get(), this.getBlockedUsersProvider.get(), this.followUserProvider.get(), this.followNotificationProvider.get(), this.unFollowNotificationProvider.get(), this.blockUserProvider.get(), this.unBlockUserProvider.get(), this.tribuneNavigationControllerProvider.get(), this.homeNavigationControllerProvider.get(), this.alerterHelperProvider.get(), this.resourceRepositoryProvider.get(), this.alertDialogFactoryProvider.get());
        // The alias points at the same object, so the field write below lands on the presenter
        // that is returned.
        TribuneFollowerPresenter tribuneFollowerPresenter2 = tribuneFollowerPresenter;
        // Gson is assigned only after the constructor returns, so the presenter constructor cannot
        // see this value; it is usable only from later calls.
        tribuneFollowerPresenter2.gsonProvider = this.gsonProvider.get();
        // the analytics manager is resolved but not injected into the presenter
        this.analyticsManagerProvider.get();
        // Returns the original reference, the same object that received the Gson field.
        return tribuneFollowerPresenter;
    }
}
