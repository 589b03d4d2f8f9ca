/*
 * Dagger factory that assembles a TribuneSearchFeedPresenter from thirty-eight providers, one per
 * dependency. The constructor only stores the providers, and nothing is resolved until get().
 * get() asks each provider for a value, passes thirty-six of them positionally to the presenter
 * constructor, and then writes the last two into the presenter's gsonProvider and analyticsManager
 * fields. Each call builds a new presenter. Whether its dependencies are shared or fresh is
 * decided by the providers handed in, not here. Many inputs are tribune use cases for feed,
 * comment, follow, block and notification actions, alongside bet, score and navigation helpers.
 */
package com.ixrora.ui.tribune.search.feed;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.domain.usecase.livescore.scores.GetScores;
import com.ixrora.domain.usecase.tribune.BlockUser;
import com.ixrora.domain.usecase.tribune.ChangeFeedDescription;
import com.ixrora.domain.usecase.tribune.CommentLike;
import com.ixrora.domain.usecase.tribune.CommentUnLike;
import com.ixrora.domain.usecase.tribune.DeleteComment;
import com.ixrora.domain.usecase.tribune.DoComplaint;
import com.ixrora.domain.usecase.tribune.DoTribuneComment;
import com.ixrora.domain.usecase.tribune.FollowNotification;
import com.ixrora.domain.usecase.tribune.FollowUser;
import com.ixrora.domain.usecase.tribune.ForbidAllowComment;
import com.ixrora.domain.usecase.tribune.GetFeedComments;
import com.ixrora.domain.usecase.tribune.GetFeedEvents;
import com.ixrora.domain.usecase.tribune.GetFeedLike;
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon;
import com.ixrora.domain.usecase.tribune.HideFeed;
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription;
import com.ixrora.domain.usecase.tribune.TakeNotifications;
import com.ixrora.domain.usecase.tribune.UnBlockUser;
import com.ixrora.domain.usecase.tribune.UnFollowNotification;
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.coupon.TribuneCouponPlayHelper;
import com.ixrora.ui.tribune.coupon.mapper.TribuneFeedItemMapper;
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory;
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory_Factory;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneSearchFeedPresenter_Factory implements Factory<TribuneSearchFeedPresenter> {

    /**
     * This is the first constructor argument. The fields are declared in the same order that get()
     * consumes them, with the two field-injected providers at the end.
     */
    public final Provider<TribuneManager> tribuneManagerProvider;

    public final Provider<FollowUser> followUserProvider;

    public final Provider<TakeNotifications> takeNotificationsProvider;

    public final Provider<GetFeedLike> getFeedLikeProvider;

    public final Provider<AlerterHelper> alerterHelperProvider;

    /**
     * Sixth presenter argument, filled from a TribuneFeedSortingFactory_Factory parameter rather
     * than a raw Provider.
     */
    public final Provider<TribuneFeedSortingFactory> tribuneFeedSortingFactoryProvider;

    public final Provider<GetFeedEvents> getFeedEventsProvider;

    public final Provider<TribuneCouponPlayHelper> tribuneCouponPlayHelperProvider;

    public final Provider<TribuneFeedItemMapper> tribuneFeedItemMapperProvider;

    public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    public final Provider<DoTribuneComment> doTribuneCommentProvider;

    public final Provider<GetScores> getScoresProvider;

    public final Provider<GetWinningLosingEvents> getWinningLosingEventsProvider;

    public final Provider<GetTribuneCoupon> getTribuneCouponProvider;

    public final Provider<GetFeedComments> getFeedCommentsProvider;

    /**
     * DoComplaint, DeleteComment and ForbidAllowComment fill slots 18 to 20, just before the
     * comment like and unlike use cases at 21 and 22.
     */
    public final Provider<DoComplaint> doComplaintProvider;

    public final Provider<DeleteComment> deleteCommentProvider;

    public final Provider<ForbidAllowComment> forbidAllowCommentProvider;

    public final Provider<CommentLike> commentLikeProvider;

    public final Provider<CommentUnLike> commentUnLikeProvider;

    public final Provider<FollowNotification> followNotificationProvider;

    public final Provider<UnFollowNotification> unFollowNotificationProvider;

    /**
     * 25th argument, set from the concrete ScoreChanges_Factory parameter. ScoreSocketMapper
     * follows it at 26.
     */
    public final Provider<ScoreChanges> scoreChangesProvider;

    public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;

    /**
     * BlockUser, HideFeed and UnBlockUser fill slots 27 to 29, so HideFeed sits between the block
     * and unblock use cases.
     */
    public final Provider<BlockUser> blockUserProvider;

    public final Provider<HideFeed> hideFeedProvider;

    public final Provider<UnBlockUser> unBlockUserProvider;

    /**
     * Two navigation controllers are passed: TribuneNavigationController tenth and
     * HomeNavigationController thirtieth, with Navigator directly after at 31.
     */
    public final Provider<HomeNavigationController> homeNavigationControllerProvider;

    public final Provider<Navigator> navigatorProvider;

    /**
     * 32nd argument, set from the concrete GetSelectionEvents_Factory parameter.
     */
    public final Provider<GetSelectionEvents> getSelectionEventsProvider;

    /**
     * BetManager and BetMapper go in as the 33rd and 34th arguments, directly after the
     * selection-events use case.
     */
    public final Provider<BetManager> betManagerProvider;

    public final Provider<BetMapper> betMapperProvider;

    public final Provider<ChangeFeedDescription> changeFeedDescriptionProvider;

    /**
     * 36th and last constructor argument. Every provider after this one is applied to a field once
     * the presenter exists.
     */
    public final Provider<RemoveFeedDescription> removeFeedDescriptionProvider;

    /**
     * Not a constructor argument: get() assigns its value to the presenter's gsonProvider field
     * after construction.
     */
    public final Provider<GsonProvider> gsonProviderProvider;

    /**
     * Also field-injected, into analyticsManager. TribuneSearchPresenter_Factory passes
     * AnalyticsManager to its presenter's constructor, but this presenter receives it only after
     * construction.
     */
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Parameter order mirrors the fields. Three parameters are concrete Dagger factory types, and
     * the rest are raw Provider assigned to generic fields as unchecked conversions. A provider of
     * the wrong type is therefore not rejected here; it fails with a ClassCastException only when
     * get() passes its value on.
     */
    public TribuneSearchFeedPresenter_Factory(Provider tribuneManagerProvider, Provider followUserProvider, Provider takeNotificationsProvider, Provider getFeedLikeProvider, Provider alerterHelperProvider, TribuneFeedSortingFactory_Factory tribuneFeedSortingFactoryFactory, Provider getFeedEventsProvider, Provider tribuneCouponPlayHelperProvider, Provider tribuneFeedItemMapperProvider, Provider tribuneNavigationControllerProvider, Provider resourceRepositoryProvider, Provider alertDialogFactoryProvider, Provider doTribuneCommentProvider, Provider getScoresProvider, Provider getWinningLosingEventsProvider, Provider getTribuneCouponProvider, Provider getFeedCommentsProvider, Provider doComplaintProvider, Provider deleteCommentProvider, Provider forbidAllowCommentProvider, Provider commentLikeProvider, Provider commentUnLikeProvider, Provider followNotificationProvider, Provider unFollowNotificationProvider, ScoreChanges_Factory scoreChangesFactory, Provider scoreSocketMapperProvider, Provider blockUserProvider, Provider hideFeedProvider, Provider unBlockUserProvider, Provider homeNavigationControllerProvider, Provider navigatorProvider, GetSelectionEvents_Factory getSelectionEventsFactory, Provider betManagerProvider, Provider betMapperProvider, Provider changeFeedDescriptionProvider, Provider removeFeedDescriptionProvider, Provider gsonProviderProvider, Provider analyticsManagerProvider) {
        this.tribuneManagerProvider = tribuneManagerProvider;
        this.followUserProvider = followUserProvider;
        this.takeNotificationsProvider = takeNotificationsProvider;
        this.getFeedLikeProvider = getFeedLikeProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.tribuneFeedSortingFactoryProvider = tribuneFeedSortingFactoryFactory;
        this.getFeedEventsProvider = getFeedEventsProvider;
        this.tribuneCouponPlayHelperProvider = tribuneCouponPlayHelperProvider;
        this.tribuneFeedItemMapperProvider = tribuneFeedItemMapperProvider;
        this.tribuneNavigationControllerProvider = tribuneNavigationControllerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.doTribuneCommentProvider = doTribuneCommentProvider;
        this.getScoresProvider = getScoresProvider;
        this.getWinningLosingEventsProvider = getWinningLosingEventsProvider;
        this.getTribuneCouponProvider = getTribuneCouponProvider;
        this.getFeedCommentsProvider = getFeedCommentsProvider;
        this.doComplaintProvider = doComplaintProvider;
        this.deleteCommentProvider = deleteCommentProvider;
        this.forbidAllowCommentProvider = forbidAllowCommentProvider;
        this.commentLikeProvider = commentLikeProvider;
        this.commentUnLikeProvider = commentUnLikeProvider;
        this.followNotificationProvider = followNotificationProvider;
        this.unFollowNotificationProvider = unFollowNotificationProvider;
        this.scoreChangesProvider = scoreChangesFactory;
        this.scoreSocketMapperProvider = scoreSocketMapperProvider;
        this.blockUserProvider = blockUserProvider;
        this.hideFeedProvider = hideFeedProvider;
        this.unBlockUserProvider = unBlockUserProvider;
        this.homeNavigationControllerProvider = homeNavigationControllerProvider;
        this.navigatorProvider = navigatorProvider;
        this.getSelectionEventsProvider = getSelectionEventsFactory;
        this.betManagerProvider = betManagerProvider;
        this.betMapperProvider = betMapperProvider;
        this.changeFeedDescriptionProvider = changeFeedDescriptionProvider;
        this.removeFeedDescriptionProvider = removeFeedDescriptionProvider;
        this.gsonProviderProvider = gsonProviderProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override // javax.inject.Provider
    public final TribuneSearchFeedPresenter get() {
        // Calls each of the 36 providers once, left to right, in the presenter's parameter order.
        // For example, tribuneManager is resolved first and removeFeedDescription last. If any
        // provider throws, construction stops and no presenter is returned.
        TribuneSearchFeedPresenter tribuneSearchFeedPresenter = new TribuneSearchFeedPresenter(this.tribuneManagerProvider.get(), this.followUserProvider.get(), this.takeNotificationsProvider.get(), this.getFeedLikeProvider.get(), this.alerterHelperProvider.get(), this.tribuneFeedSortingFactoryProvider.get(), this.getFeedEventsProvider.get(), this.tribuneCouponPlayHelperProvider.get(), this.tribuneFeedItemMapperProvider.get(), this.tribuneNavigationControllerProvider.get(), this.resourceRepositoryProvider.get(), this.alertDialogFactoryProvider.get(), this.doTribuneCommentProvider.get(), this.getScoresProvider.get(), this.getWinningLosingEventsProvider.get(), this.getTribuneCouponProvider.get(), this.getFeedCommentsProvider.get(), this.doComplaintProvider.get(), this.deleteCommentProvider.get(), this.forbidAllowCommentProvider.get(), this.commentLikeProvider.get(), this.commentUnLikeProvider.get(), this.followNotificationProvider.get(), this.unFollowNotificationProvider.get(), this.scoreChangesProvider.get(), this.scoreSocketMapperProvider.get(), this.blockUserProvider.get(), this.hideFeedProvider.get(), this.unBlockUserProvider.get(), this.homeNavigationControllerProvider.get(), this.navigatorProvider.get(), this.getSelectionEventsProvider.get(), this.betManagerProvider.get(), this.betMapperProvider.get(), this.changeFeedDescriptionProvider.get(), this.removeFeedDescriptionProvider.get());
        // These assignments run after the constructor returns, so the presenter's constructor
        // cannot rely on gsonProvider or analyticsManager being set.
        tribuneSearchFeedPresenter.gsonProvider = this.gsonProviderProvider.get();
        tribuneSearchFeedPresenter.analyticsManager = this.analyticsManagerProvider.get();
        // Each call returns a new presenter that the factory keeps no reference to.
        return tribuneSearchFeedPresenter;
    }
}
