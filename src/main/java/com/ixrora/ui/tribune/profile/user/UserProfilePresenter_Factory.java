/*
 * Builds UserProfilePresenter instances from 47 injected providers. The constructor only stores
 * each provider in a matching final field, and no provider is called until get(). Each get() call
 * asks 45 of the providers for a value in a fixed order and passes those values by position to the
 * presenter's constructor. It then asks the remaining two providers and writes their values
 * straight into fields of the new object. This split matters: dependencies passed to the
 * constructor are available while the presenter builds itself, but the two written into fields are
 * only set after its constructor has returned.
 */
package com.ixrora.ui.tribune.profile.user;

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
import com.ixrora.domain.usecase.tribune.GetFeedLike;
import com.ixrora.domain.usecase.tribune.GetFeedMe;
import com.ixrora.domain.usecase.tribune.GetMiniLeaderBoard;
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon;
import com.ixrora.domain.usecase.tribune.GetUserProfile;
import com.ixrora.domain.usecase.tribune.GetUserProfileFeeds;
import com.ixrora.domain.usecase.tribune.HideFeed;
import com.ixrora.domain.usecase.tribune.PinFeed;
import com.ixrora.domain.usecase.tribune.PollNotifications;
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription;
import com.ixrora.domain.usecase.tribune.TakeNotifications;
import com.ixrora.domain.usecase.tribune.UnBlockUser;
import com.ixrora.domain.usecase.tribune.UnFollowNotification;
import com.ixrora.domain.usecase.tribune.UnPinFeed;
import com.ixrora.domain.usecase.tribune.UpdateUserPreferences;
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.base.BaseTribunePresenter;
import com.ixrora.ui.tribune.coupon.TribuneCouponPlayHelper;
import com.ixrora.ui.tribune.coupon.TribuneFeedLoadingHelper;
import com.ixrora.ui.tribune.coupon.TribuneFeedLoadingHelper_Factory;
import com.ixrora.ui.tribune.coupon.mapper.TribuneFeedItemMapper;
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory;
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.mapper.TribuneLeaderBoardItemMapper;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory with UserProfilePresenter as its type argument, so get() is declared
 * to return that type, which the cast at the end of get() satisfies.
 */
@DaggerGenerated
public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  /**
   * Each public final field below holds one provider, set once by the constructor and never
   * reassigned. The field's type argument states what get() expects that provider to yield, but
   * with raw constructor parameters this is only checked when get() runs.
   */
  public final Provider<GetUserProfile> userProfileProvider;

  public final Provider<UpdateUserPreferences> userPreferencesProvider;

  public final Provider<GetFeedMe> feedMeProvider;

  public final Provider<GetUserProfileFeeds> userProfileFeedsProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<TribuneFeedItemMapper> feedItemMapperProvider;

  public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * This slot is filled from a TribuneFeedLoadingHelper_Factory parameter rather than a raw
   * Provider, so callers must pass that concrete class in this position.
   */
  public final Provider<TribuneFeedLoadingHelper> feedLoadingHelperProvider;

  public final Provider<GetTribuneCoupon> tribuneCouponProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<DoTribuneComment> doTribuneCommentProvider;

  public final Provider<GetFeedComments> feedCommentsProvider;

  public final Provider<DoComplaint> doComplaintProvider;

  public final Provider<DeleteComment> deleteCommentProvider;

  public final Provider<ForbidAllowComment> forbidAllowCommentProvider;

  public final Provider<PollNotifications> pollNotificationsProvider;

  public final Provider<CommentLike> commentLikeProvider;

  public final Provider<CommentUnLike> commentUnLikeProvider;

  public final Provider<FollowNotification> followNotificationProvider;

  public final Provider<UnFollowNotification> unFollowNotificationProvider;

  public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;

  /**
   * This slot is filled from a ScoreChanges_Factory parameter rather than a raw Provider, so only
   * that concrete class fits this constructor position.
   */
  public final Provider<ScoreChanges> scoreChangesProvider;

  public final Provider<GetMiniLeaderBoard> miniLeaderBoardProvider;

  public final Provider<TribuneLeaderBoardItemMapper> leaderBoardItemMapperProvider;

  public final Provider<BlockUser> blockUserProvider;

  public final Provider<HideFeed> hideFeedProvider;

  public final Provider<PinFeed> pinFeedProvider;

  public final Provider<UnPinFeed> unPinFeedProvider;

  public final Provider<UnBlockUser> unBlockUserProvider;

  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  public final Provider<GetScores> liveScoresProvider;

  public final Provider<GetWinningLosingEvents> winningLosingEventsProvider;

  public final Provider<TribuneManager> tribuneManagerProvider;

  public final Provider<TribuneFeedSortingFactory> feedSortingFactoryProvider;

  public final Provider<GetFeedLike> feedLikeProvider;

  /**
   * This slot is filled from a GetSelectionEvents_Factory parameter rather than a raw Provider, so
   * only that concrete class fits this constructor position.
   */
  public final Provider<GetSelectionEvents> selectionEventsProvider;

  public final Provider<BetManager> betManagerProvider;

  public final Provider<BetMapper> betMapperProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<FollowUser> followUserProvider;

  public final Provider<TakeNotifications> takeNotificationsProvider;

  public final Provider<TribuneCouponPlayHelper> couponPlayHelperProvider;

  public final Provider<ChangeFeedDescription> changeFeedDescriptionProvider;

  public final Provider<RemoveFeedDescription> removeFeedDescriptionProvider;

  /**
   * Unlike the providers above, this one and analyticsManagerProvider are never passed to the
   * presenter's constructor; get() writes their values into fields of the finished instance.
   */
  public final Provider<GsonProvider> gsonProvider;

  /**
   * Second provider whose value is written into a field; its value lands in the presenter's
   * analyticsManager field.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Parameters are mostly raw Provider, so the compiler accepts any provider in those slots with
   * only an unchecked warning. The argument order must match the field list exactly, because
   * swapping two providers still compiles. For example, a BlockUser provider passed in the
   * HideFeed slot only shows up as a ClassCastException when get() passes its value where a
   * HideFeed is required. Null providers are stored as given and fail only when get() dereferences
   * them.
   */
  public UserProfilePresenter_Factory(Provider userProfileProvider,
      Provider userPreferencesProvider,
      Provider feedMeProvider,
      Provider userProfileFeedsProvider,
      Provider alerterHelperProvider, Provider feedItemMapperProvider,
      Provider tribuneNavigationControllerProvider,
      Provider resourceRepositoryProvider,
      TribuneFeedLoadingHelper_Factory feedLoadingHelperProvider,
      Provider tribuneCouponProvider,
      Provider alertDialogFactoryProvider,
      Provider doTribuneCommentProvider,
      Provider feedCommentsProvider, Provider doComplaintProvider,
      Provider deleteCommentProvider,
      Provider forbidAllowCommentProvider,
      Provider pollNotificationsProvider,
      Provider commentLikeProvider,
      Provider commentUnLikeProvider,
      Provider followNotificationProvider,
      Provider unFollowNotificationProvider,
      Provider scoreSocketMapperProvider, ScoreChanges_Factory scoreChangesProvider,
      Provider miniLeaderBoardProvider,
      Provider leaderBoardItemMapperProvider,
      Provider blockUserProvider, Provider hideFeedProvider,
      Provider pinFeedProvider, Provider unPinFeedProvider,
      Provider unBlockUserProvider,
      Provider homeNavigationControllerProvider,
      Provider liveScoresProvider,
      Provider winningLosingEventsProvider,
      Provider tribuneManagerProvider,
      Provider feedSortingFactoryProvider,
      Provider feedLikeProvider,
      GetSelectionEvents_Factory selectionEventsProvider, Provider betManagerProvider,
      Provider betMapperProvider, Provider navigatorProvider,
      Provider followUserProvider,
      Provider takeNotificationsProvider,
      Provider couponPlayHelperProvider,
      Provider changeFeedDescriptionProvider,
      Provider removeFeedDescriptionProvider,
      Provider gsonProvider, Provider analyticsManagerProvider) {
    // These are plain assignments with no validation and no provider calls, so building the
    // factory never touches any dependency and cannot fail because of a provider.
    this.userProfileProvider = userProfileProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.feedMeProvider = feedMeProvider;
    this.userProfileFeedsProvider = userProfileFeedsProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.feedItemMapperProvider = feedItemMapperProvider;
    this.tribuneNavigationControllerProvider = tribuneNavigationControllerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.feedLoadingHelperProvider = feedLoadingHelperProvider;
    this.tribuneCouponProvider = tribuneCouponProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.doTribuneCommentProvider = doTribuneCommentProvider;
    this.feedCommentsProvider = feedCommentsProvider;
    this.doComplaintProvider = doComplaintProvider;
    this.deleteCommentProvider = deleteCommentProvider;
    this.forbidAllowCommentProvider = forbidAllowCommentProvider;
    this.pollNotificationsProvider = pollNotificationsProvider;
    this.commentLikeProvider = commentLikeProvider;
    this.commentUnLikeProvider = commentUnLikeProvider;
    this.followNotificationProvider = followNotificationProvider;
    this.unFollowNotificationProvider = unFollowNotificationProvider;
    this.scoreSocketMapperProvider = scoreSocketMapperProvider;
    this.scoreChangesProvider = scoreChangesProvider;
    this.miniLeaderBoardProvider = miniLeaderBoardProvider;
    this.leaderBoardItemMapperProvider = leaderBoardItemMapperProvider;
    this.blockUserProvider = blockUserProvider;
    this.hideFeedProvider = hideFeedProvider;
    this.pinFeedProvider = pinFeedProvider;
    this.unPinFeedProvider = unPinFeedProvider;
    this.unBlockUserProvider = unBlockUserProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
    this.liveScoresProvider = liveScoresProvider;
    this.winningLosingEventsProvider = winningLosingEventsProvider;
    this.tribuneManagerProvider = tribuneManagerProvider;
    this.feedSortingFactoryProvider = feedSortingFactoryProvider;
    this.feedLikeProvider = feedLikeProvider;
    this.selectionEventsProvider = selectionEventsProvider;
    this.betManagerProvider = betManagerProvider;
    this.betMapperProvider = betMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.followUserProvider = followUserProvider;
    this.takeNotificationsProvider = takeNotificationsProvider;
    this.couponPlayHelperProvider = couponPlayHelperProvider;
    this.changeFeedDescriptionProvider = changeFeedDescriptionProvider;
    this.removeFeedDescriptionProvider = removeFeedDescriptionProvider;
    // The last two assignments keep the field-written providers alongside the constructor-fed
    // ones. The order of assignments here has no effect, because nothing is called yet.
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns a new UserProfilePresenter on every call, because it always runs new. Whether the
   * dependencies inside are fresh or shared depends on how each provider is scoped. If any
   * provider's get() throws, the exception propagates and no presenter is returned.
   */
  @Override
  public final UserProfilePresenter get() {
    // Java evaluates arguments left to right, so the 45 providers are asked in the listed order,
    // from userProfileProvider to removeFeedDescriptionProvider. Because of erasure, each value is
    // checked against its parameter type at this point. The local variable is typed
    // BaseTribunePresenter, so the two field writes below resolve against that class. Those fields
    // must therefore be declared on BaseTribunePresenter or a supertype and be visible from this
    // package.
    BaseTribunePresenter instance = new UserProfilePresenter(userProfileProvider.get(), userPreferencesProvider.get(), feedMeProvider.get(), userProfileFeedsProvider.get(), alerterHelperProvider.get(), feedItemMapperProvider.get(), tribuneNavigationControllerProvider.get(), resourceRepositoryProvider.get(), feedLoadingHelperProvider.get(), tribuneCouponProvider.get(), alertDialogFactoryProvider.get(), doTribuneCommentProvider.get(), feedCommentsProvider.get(), doComplaintProvider.get(), deleteCommentProvider.get(), forbidAllowCommentProvider.get(), pollNotificationsProvider.get(), commentLikeProvider.get(), commentUnLikeProvider.get(), followNotificationProvider.get(), unFollowNotificationProvider.get(), scoreSocketMapperProvider.get(), scoreChangesProvider.get(), miniLeaderBoardProvider.get(), leaderBoardItemMapperProvider.get(), blockUserProvider.get(), hideFeedProvider.get(), pinFeedProvider.get(), unPinFeedProvider.get(), unBlockUserProvider.get(), homeNavigationControllerProvider.get(), liveScoresProvider.get(), winningLosingEventsProvider.get(), tribuneManagerProvider.get(), feedSortingFactoryProvider.get(), feedLikeProvider.get(), selectionEventsProvider.get(), betManagerProvider.get(), betMapperProvider.get(), navigatorProvider.get(), followUserProvider.get(), takeNotificationsProvider.get(), couponPlayHelperProvider.get(), changeFeedDescriptionProvider.get(), removeFeedDescriptionProvider.get());
    // This write happens after the constructor has returned, so presenter code that runs during
    // construction sees this field as null. The gson value is fetched only after all constructor
    // dependencies have been obtained.
    instance.gsonProvider = gsonProvider.get();
    // Same late write for analyticsManager. If analyticsManagerProvider throws, a presenter has
    // already been built but is never returned.
    instance.analyticsManager = analyticsManagerProvider.get();
    // This cast always succeeds, because instance was created as a UserProfilePresenter just
    // above.
    return (UserProfilePresenter) instance;
  }
}
