/*
 * Dagger Factory that builds TribuneFeedPresenter from 40 injected providers: 38 feed the
 * presenter constructor and 2 are written into presenter fields afterwards. The public constructor
 * and the static create method only store the providers, and no dependency is requested until
 * get(). Each get() call asks every provider for a value in declaration order, constructs a new
 * presenter, then assigns gsonProvider and analyticsManager, so those two fields are not yet set
 * while the presenter constructor runs. The providers are public final fields and stay fixed for
 * the factory's lifetime.
 */
package com.ixrora.ui.tribune.pagination.feed;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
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
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon;
import com.ixrora.domain.usecase.tribune.GetUserBrief;
import com.ixrora.domain.usecase.tribune.HideFeed;
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription;
import com.ixrora.domain.usecase.tribune.TakeNotifications;
import com.ixrora.domain.usecase.tribune.TribuneFeedFactory;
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
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneFeedPresenter_Factory implements Factory<TribuneFeedPresenter> {
  /**
   * The first 38 fields are declared in the same order as the arguments they feed in get(). That
   * call is positional, so a new dependency must go at the matching spot in the fields, both
   * parameter lists, the assignments, the create() pass-through and the get() call.
   */
  public final Provider<TribuneManager> managerProvider;

  public final Provider<TribuneFeedSortingFactory> feedSortingFactoryProvider;

  public final Provider<TribuneFeedFactory> feedFactoryProvider;

  public final Provider<FollowUser> followUserProvider;

  public final Provider<TribuneFeedItemMapper> feedItemMapperProvider;

  public final Provider<ResourceRepository> repositoryProvider;

  public final Provider<TribuneNavigationController> navigationControllerProvider;

  public final Provider<GetScores> scoresProvider;

  public final Provider<GetWinningLosingEvents> winningLosingEventsProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<DoComplaint> doComplaintProvider;

  public final Provider<GetTribuneCoupon> tribuneCouponProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<DoTribuneComment> doTribuneCommentProvider;

  public final Provider<GetFeedComments> feedCommentsProvider;

  public final Provider<DeleteComment> deleteCommentProvider;

  public final Provider<ForbidAllowComment> forbidAllowCommentProvider;

  public final Provider<GetUserBrief> userBriefProvider;

  public final Provider<CommentLike> commentLikeProvider;

  public final Provider<CommentUnLike> commentUnLikeProvider;

  public final Provider<FollowNotification> followNotificationProvider;

  public final Provider<UnFollowNotification> unFollowNotificationProvider;

  /**
   * Typed as a Provider, but the constructor and create accept only a ScoreChanges_Factory for
   * this slot, so no other Provider<ScoreChanges> can fill it. It supplies the 23rd constructor
   * argument in get().
   */
  public final Provider<ScoreChanges> scoreChangesProvider;

  public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;

  public final Provider<BlockUser> blockUserProvider;

  public final Provider<HideFeed> hideFeedProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<UnBlockUser> unBlockUserProvider;

  public final Provider<LocalStorage> localStorageProvider;

  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  public final Provider<GetFeedLike> feedLikeProvider;

  public final Provider<BetManager> betManagerProvider;

  /**
   * Like scoreChangesProvider, it can be filled only by the concrete GetSelectionEvents_Factory;
   * it supplies the 33rd constructor argument in get().
   */
  public final Provider<GetSelectionEvents> selectionEventsProvider;

  public final Provider<BetMapper> betMapperProvider;

  public final Provider<TakeNotifications> takeNotificationsProvider;

  public final Provider<TribuneCouponPlayHelper> couponPlayHelperProvider;

  public final Provider<ChangeFeedDescription> changeFeedDescriptionProvider;

  public final Provider<RemoveFeedDescription> removeFeedDescriptionProvider;

  /**
   * This is one of only two values not passed to the presenter constructor: get() assigns it to
   * the presenter's gsonProvider field once construction has finished.
   */
  public final Provider<GsonProvider> gsonProvider;

  /**
   * Set after construction, like gsonProvider, into the presenter's analyticsManager field, so
   * that field is assigned only after the presenter constructor returns.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the 40 providers without calling any of them, so building the factory never creates a
   * dependency. Two parameters require the concrete ScoreChanges_Factory and
   * GetSelectionEvents_Factory types; assigning them to Provider fields compiles only because
   * those classes implement the matching Provider.
   */
  public TribuneFeedPresenter_Factory(Provider<TribuneManager> managerProvider,
      Provider<TribuneFeedSortingFactory> feedSortingFactoryProvider,
      Provider<TribuneFeedFactory> feedFactoryProvider, Provider<FollowUser> followUserProvider,
      Provider<TribuneFeedItemMapper> feedItemMapperProvider,
      Provider<ResourceRepository> repositoryProvider,
      Provider<TribuneNavigationController> navigationControllerProvider,
      Provider<GetScores> scoresProvider,
      Provider<GetWinningLosingEvents> winningLosingEventsProvider,
      Provider<AlerterHelper> alerterHelperProvider, Provider<DoComplaint> doComplaintProvider,
      Provider<GetTribuneCoupon> tribuneCouponProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<DoTribuneComment> doTribuneCommentProvider,
      Provider<GetFeedComments> feedCommentsProvider, Provider<DeleteComment> deleteCommentProvider,
      Provider<ForbidAllowComment> forbidAllowCommentProvider,
      Provider<GetUserBrief> userBriefProvider, Provider<CommentLike> commentLikeProvider,
      Provider<CommentUnLike> commentUnLikeProvider,
      Provider<FollowNotification> followNotificationProvider,
      Provider<UnFollowNotification> unFollowNotificationProvider,
      ScoreChanges_Factory scoreChangesProvider,
      Provider<ScoreSocketMapper> scoreSocketMapperProvider,
      Provider<BlockUser> blockUserProvider, Provider<HideFeed> hideFeedProvider,
      Provider<Navigator> navigatorProvider, Provider<UnBlockUser> unBlockUserProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider,
      Provider<GetFeedLike> feedLikeProvider, Provider<BetManager> betManagerProvider,
      GetSelectionEvents_Factory selectionEventsProvider, Provider<BetMapper> betMapperProvider,
      Provider<TakeNotifications> takeNotificationsProvider,
      Provider<TribuneCouponPlayHelper> couponPlayHelperProvider,
      Provider<ChangeFeedDescription> changeFeedDescriptionProvider,
      Provider<RemoveFeedDescription> removeFeedDescriptionProvider,
      Provider<GsonProvider> gsonProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    // Each argument goes to the field of the same name. None is checked for null here, so a null
    // provider shows up only when get() calls it.
    this.managerProvider = managerProvider;
    this.feedSortingFactoryProvider = feedSortingFactoryProvider;
    this.feedFactoryProvider = feedFactoryProvider;
    this.followUserProvider = followUserProvider;
    this.feedItemMapperProvider = feedItemMapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.scoresProvider = scoresProvider;
    this.winningLosingEventsProvider = winningLosingEventsProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.doComplaintProvider = doComplaintProvider;
    this.tribuneCouponProvider = tribuneCouponProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.doTribuneCommentProvider = doTribuneCommentProvider;
    this.feedCommentsProvider = feedCommentsProvider;
    this.deleteCommentProvider = deleteCommentProvider;
    this.forbidAllowCommentProvider = forbidAllowCommentProvider;
    this.userBriefProvider = userBriefProvider;
    this.commentLikeProvider = commentLikeProvider;
    this.commentUnLikeProvider = commentUnLikeProvider;
    this.followNotificationProvider = followNotificationProvider;
    this.unFollowNotificationProvider = unFollowNotificationProvider;
    // From here on, the ScoreChanges_Factory argument is held only through its
    // Provider<ScoreChanges> interface.
    this.scoreChangesProvider = scoreChangesProvider;
    this.scoreSocketMapperProvider = scoreSocketMapperProvider;
    this.blockUserProvider = blockUserProvider;
    this.hideFeedProvider = hideFeedProvider;
    this.navigatorProvider = navigatorProvider;
    this.unBlockUserProvider = unBlockUserProvider;
    this.localStorageProvider = localStorageProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
    this.feedLikeProvider = feedLikeProvider;
    this.betManagerProvider = betManagerProvider;
    // Likewise, the GetSelectionEvents_Factory argument is held only as a
    // Provider<GetSelectionEvents>.
    this.selectionEventsProvider = selectionEventsProvider;
    this.betMapperProvider = betMapperProvider;
    this.takeNotificationsProvider = takeNotificationsProvider;
    this.couponPlayHelperProvider = couponPlayHelperProvider;
    this.changeFeedDescriptionProvider = changeFeedDescriptionProvider;
    this.removeFeedDescriptionProvider = removeFeedDescriptionProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TribuneFeedPresenter get() {
    // Java evaluates arguments left to right, so providers are asked in field order, from
    // managerProvider to removeFeedDescriptionProvider. If one throws, the providers after it are
    // never called and no presenter is returned. Every call asks each provider again and yields a
    // new presenter, so whether presenters share dependencies is decided by the providers
    // themselves.
    TribuneFeedPresenter instance = new TribuneFeedPresenter(managerProvider.get(), feedSortingFactoryProvider.get(), feedFactoryProvider.get(), followUserProvider.get(), feedItemMapperProvider.get(), repositoryProvider.get(), navigationControllerProvider.get(), scoresProvider.get(), winningLosingEventsProvider.get(), alerterHelperProvider.get(), doComplaintProvider.get(), tribuneCouponProvider.get(), alertDialogFactoryProvider.get(), doTribuneCommentProvider.get(), feedCommentsProvider.get(), deleteCommentProvider.get(), forbidAllowCommentProvider.get(), userBriefProvider.get(), commentLikeProvider.get(), commentUnLikeProvider.get(), followNotificationProvider.get(), unFollowNotificationProvider.get(), scoreChangesProvider.get(), scoreSocketMapperProvider.get(), blockUserProvider.get(), hideFeedProvider.get(), navigatorProvider.get(), unBlockUserProvider.get(), localStorageProvider.get(), homeNavigationControllerProvider.get(), feedLikeProvider.get(), betManagerProvider.get(), selectionEventsProvider.get(), betMapperProvider.get(), takeNotificationsProvider.get(), couponPlayHelperProvider.get(), changeFeedDescriptionProvider.get(), removeFeedDescriptionProvider.get());
    // Field injection step: it runs after the constructor, so during construction the presenter's
    // gsonProvider still holds its default value. It must stay before the return so callers see
    // the field set.
    instance.gsonProvider = gsonProvider.get();
    // Same ordering rule as the line above. The two assignments do not depend on each other, but
    // both must run before the instance is handed out.
    instance.analyticsManager = analyticsManagerProvider.get();
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor. It keeps no shared instance,
   * so every call returns a distinct factory, unlike the holder used for the mapper factory that
   * has no dependencies.
   */
  public static TribuneFeedPresenter_Factory create(Provider<TribuneManager> managerProvider,
      Provider<TribuneFeedSortingFactory> feedSortingFactoryProvider,
      Provider<TribuneFeedFactory> feedFactoryProvider, Provider<FollowUser> followUserProvider,
      Provider<TribuneFeedItemMapper> feedItemMapperProvider,
      Provider<ResourceRepository> repositoryProvider,
      Provider<TribuneNavigationController> navigationControllerProvider,
      Provider<GetScores> scoresProvider,
      Provider<GetWinningLosingEvents> winningLosingEventsProvider,
      Provider<AlerterHelper> alerterHelperProvider, Provider<DoComplaint> doComplaintProvider,
      Provider<GetTribuneCoupon> tribuneCouponProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<DoTribuneComment> doTribuneCommentProvider,
      Provider<GetFeedComments> feedCommentsProvider, Provider<DeleteComment> deleteCommentProvider,
      Provider<ForbidAllowComment> forbidAllowCommentProvider,
      Provider<GetUserBrief> userBriefProvider, Provider<CommentLike> commentLikeProvider,
      Provider<CommentUnLike> commentUnLikeProvider,
      Provider<FollowNotification> followNotificationProvider,
      Provider<UnFollowNotification> unFollowNotificationProvider,
      ScoreChanges_Factory scoreChangesFactory,
      Provider<ScoreSocketMapper> scoreSocketMapperProvider,
      Provider<BlockUser> blockUserProvider, Provider<HideFeed> hideFeedProvider,
      Provider<Navigator> navigatorProvider, Provider<UnBlockUser> unBlockUserProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider,
      Provider<GetFeedLike> feedLikeProvider, Provider<BetManager> betManagerProvider,
      GetSelectionEvents_Factory getSelectionEventsProvider,
      Provider<BetMapper> betMapperProvider, Provider<TakeNotifications> takeNotificationsProvider,
      Provider<TribuneCouponPlayHelper> couponPlayHelperProvider,
      Provider<ChangeFeedDescription> changeFeedDescriptionProvider,
      Provider<RemoveFeedDescription> removeFeedDescriptionProvider,
      Provider<GsonProvider> gsonProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    // Passes all 40 arguments through unchanged and in the same positions. The parameters named
    // scoreChangesFactory and getSelectionEventsProvider fill the scoreChangesProvider and
    // selectionEventsProvider fields, even though their names differ.
    return new TribuneFeedPresenter_Factory(managerProvider, feedSortingFactoryProvider, feedFactoryProvider, followUserProvider, feedItemMapperProvider, repositoryProvider, navigationControllerProvider, scoresProvider, winningLosingEventsProvider, alerterHelperProvider, doComplaintProvider, tribuneCouponProvider, alertDialogFactoryProvider, doTribuneCommentProvider, feedCommentsProvider, deleteCommentProvider, forbidAllowCommentProvider, userBriefProvider, commentLikeProvider, commentUnLikeProvider, followNotificationProvider, unFollowNotificationProvider, scoreChangesFactory, scoreSocketMapperProvider, blockUserProvider, hideFeedProvider, navigatorProvider, unBlockUserProvider, localStorageProvider, homeNavigationControllerProvider, feedLikeProvider, betManagerProvider, getSelectionEventsProvider, betMapperProvider, takeNotificationsProvider, couponPlayHelperProvider, changeFeedDescriptionProvider, removeFeedDescriptionProvider, gsonProvider, analyticsManagerProvider);
  }
}
