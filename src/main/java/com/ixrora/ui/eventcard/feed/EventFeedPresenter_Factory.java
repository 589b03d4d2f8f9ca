/*
 * Builds EventFeedPresenter objects for Dagger from 40 injected providers. The constructor only
 * stores the providers, so no dependency is resolved until get runs. Each get call asks 38 of them
 * for a value and passes those values to the presenter constructor in a fixed order. It then
 * writes the two remaining values, gson and analytics, into public fields on the new presenter
 * before returning it. Whether a dependency is fresh or shared between presenters depends on how
 * its provider is scoped, not on this class, which caches nothing.
 */
package com.ixrora.ui.eventcard.feed;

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
import com.ixrora.session.SessionManager;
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
public final class EventFeedPresenter_Factory implements Factory {
  /**
   * Each provider field is final and public, set once in the constructor and read only inside get.
   * The 40 fields match constructor parameters of the same name one to one.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<TribuneManager> tribuneManagerProvider;

  public final Provider<TribuneFeedSortingFactory> tribuneFeedSortingFactoryProvider;

  public final Provider<GetFeedEvents> getFeedEventsProvider;

  public final Provider<FollowUser> followUserProvider;

  public final Provider<TribuneFeedItemMapper> tribuneFeedItemMapperProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

  public final Provider<GetScores> getScoresProvider;

  public final Provider<GetWinningLosingEvents> getWinningLosingEventsProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<DoComplaint> doComplaintProvider;

  public final Provider<GetTribuneCoupon> getTribuneCouponProvider;

  /**
   * TribuneLoginHelper is in this same package, so its provider type needs no import; its value
   * becomes the fourteenth presenter argument.
   */
  public final Provider<TribuneLoginHelper> tribuneLoginHelperProvider;

  public final Provider<GetFeedComments> getFeedCommentsProvider;

  public final Provider<DeleteComment> deleteCommentProvider;

  public final Provider<ForbidAllowComment> forbidAllowCommentProvider;

  /**
   * Declared as Provider<ScoreChanges> although the constructor receives a ScoreChanges_Factory.
   * The assignment compiles only because that factory is usable as a Provider<ScoreChanges>, so
   * get treats it like any other provider.
   */
  public final Provider<ScoreChanges> scoreChangesProvider;

  public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<HideFeed> hideFeedProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<DoTribuneComment> doTribuneCommentProvider;

  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  public final Provider<GetFeedLike> getFeedLikeProvider;

  public final Provider<BetManager> betManagerProvider;

  /**
   * Like scoreChangesProvider, this is filled from a concrete GetSelectionEvents_Factory
   * parameter. Callers must pass that exact factory type rather than an arbitrary
   * Provider<GetSelectionEvents>.
   */
  public final Provider<GetSelectionEvents> getSelectionEventsProvider;

  public final Provider<BetMapper> betMapperProvider;

  public final Provider<CommentLike> commentLikeProvider;

  public final Provider<CommentUnLike> commentUnLikeProvider;

  public final Provider<FollowNotification> followNotificationProvider;

  public final Provider<UnFollowNotification> unFollowNotificationProvider;

  public final Provider<BlockUser> blockUserProvider;

  public final Provider<UnBlockUser> unBlockUserProvider;

  public final Provider<TakeNotifications> takeNotificationsProvider;

  public final Provider<TribuneCouponPlayHelper> tribuneCouponPlayHelperProvider;

  public final Provider<ChangeFeedDescription> changeFeedDescriptionProvider;

  public final Provider<RemoveFeedDescription> removeFeedDescriptionProvider;

  /**
   * Not an argument to the EventFeedPresenter constructor: get writes its value into the
   * presenter's gsonProvider field after construction.
   */
  public final Provider<GsonProvider> gsonProviderProvider;

  /**
   * Also bypasses the presenter constructor; get assigns its value to analyticsManager last, just
   * before returning.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Parameters follow the field list one to one. Every parameter type is distinct, so passing
   * providers in the wrong order fails to compile rather than injecting the wrong object. The two
   * concrete factory types at positions 18 and 27 narrow what callers may pass there.
   */
  public EventFeedPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<TribuneManager> tribuneManagerProvider,
      Provider<TribuneFeedSortingFactory> tribuneFeedSortingFactoryProvider,
      Provider<GetFeedEvents> getFeedEventsProvider, Provider<FollowUser> followUserProvider,
      Provider<TribuneFeedItemMapper> tribuneFeedItemMapperProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<TribuneNavigationController> tribuneNavigationControllerProvider,
      Provider<GetScores> getScoresProvider,
      Provider<GetWinningLosingEvents> getWinningLosingEventsProvider,
      Provider<AlerterHelper> alerterHelperProvider, Provider<DoComplaint> doComplaintProvider,
      Provider<GetTribuneCoupon> getTribuneCouponProvider,
      Provider<TribuneLoginHelper> tribuneLoginHelperProvider,
      Provider<GetFeedComments> getFeedCommentsProvider,
      Provider<DeleteComment> deleteCommentProvider,
      Provider<ForbidAllowComment> forbidAllowCommentProvider,
      ScoreChanges_Factory scoreChangesProvider,
      Provider<ScoreSocketMapper> scoreSocketMapperProvider, Provider<Navigator> navigatorProvider,
      Provider<HideFeed> hideFeedProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<DoTribuneComment> doTribuneCommentProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider,
      Provider<GetFeedLike> getFeedLikeProvider, Provider<BetManager> betManagerProvider,
      GetSelectionEvents_Factory getSelectionEventsProvider,
      Provider<BetMapper> betMapperProvider, Provider<CommentLike> commentLikeProvider,
      Provider<CommentUnLike> commentUnLikeProvider,
      Provider<FollowNotification> followNotificationProvider,
      Provider<UnFollowNotification> unFollowNotificationProvider,
      Provider<BlockUser> blockUserProvider, Provider<UnBlockUser> unBlockUserProvider,
      Provider<TakeNotifications> takeNotificationsProvider,
      Provider<TribuneCouponPlayHelper> tribuneCouponPlayHelperProvider,
      Provider<ChangeFeedDescription> changeFeedDescriptionProvider,
      Provider<RemoveFeedDescription> removeFeedDescriptionProvider,
      Provider<GsonProvider> gsonProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // These assignments do no null checks. A null provider is stored as is and fails with a
    // NullPointerException only when get dereferences it, not here.
    this.sessionManagerProvider = sessionManagerProvider;
    this.tribuneManagerProvider = tribuneManagerProvider;
    this.tribuneFeedSortingFactoryProvider = tribuneFeedSortingFactoryProvider;
    this.getFeedEventsProvider = getFeedEventsProvider;
    this.followUserProvider = followUserProvider;
    this.tribuneFeedItemMapperProvider = tribuneFeedItemMapperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.tribuneNavigationControllerProvider = tribuneNavigationControllerProvider;
    this.getScoresProvider = getScoresProvider;
    this.getWinningLosingEventsProvider = getWinningLosingEventsProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.doComplaintProvider = doComplaintProvider;
    this.getTribuneCouponProvider = getTribuneCouponProvider;
    this.tribuneLoginHelperProvider = tribuneLoginHelperProvider;
    this.getFeedCommentsProvider = getFeedCommentsProvider;
    this.deleteCommentProvider = deleteCommentProvider;
    this.forbidAllowCommentProvider = forbidAllowCommentProvider;
    // The ScoreChanges_Factory is widened to the field's Provider type here, so get later calls it
    // only through the Provider interface.
    this.scoreChangesProvider = scoreChangesProvider;
    this.scoreSocketMapperProvider = scoreSocketMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.hideFeedProvider = hideFeedProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.doTribuneCommentProvider = doTribuneCommentProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
    this.getFeedLikeProvider = getFeedLikeProvider;
    this.betManagerProvider = betManagerProvider;
    // Same widening as for scoreChanges: the concrete factory is stored and used purely as a
    // Provider<GetSelectionEvents>.
    this.getSelectionEventsProvider = getSelectionEventsProvider;
    this.betMapperProvider = betMapperProvider;
    this.commentLikeProvider = commentLikeProvider;
    this.commentUnLikeProvider = commentUnLikeProvider;
    this.followNotificationProvider = followNotificationProvider;
    this.unFollowNotificationProvider = unFollowNotificationProvider;
    this.blockUserProvider = blockUserProvider;
    this.unBlockUserProvider = unBlockUserProvider;
    this.takeNotificationsProvider = takeNotificationsProvider;
    this.tribuneCouponPlayHelperProvider = tribuneCouponPlayHelperProvider;
    this.changeFeedDescriptionProvider = changeFeedDescriptionProvider;
    this.removeFeedDescriptionProvider = removeFeedDescriptionProvider;
    // The gson and analytics providers are stored with the rest even though the presenter
    // constructor never receives them. get uses them only for the writes after construction.
    this.gsonProviderProvider = gsonProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call constructs a new presenter, because this factory keeps no reference to earlier
   * results.
   */
  @Override
  public final Object get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order. If
    // one provider throws, the later providers are not called, the presenter is never constructed
    // and no field writes happen.
    EventFeedPresenter instance = new EventFeedPresenter(sessionManagerProvider.get(), tribuneManagerProvider.get(), tribuneFeedSortingFactoryProvider.get(), getFeedEventsProvider.get(), followUserProvider.get(), tribuneFeedItemMapperProvider.get(), resourceRepositoryProvider.get(), tribuneNavigationControllerProvider.get(), getScoresProvider.get(), getWinningLosingEventsProvider.get(), alerterHelperProvider.get(), doComplaintProvider.get(), getTribuneCouponProvider.get(), tribuneLoginHelperProvider.get(), getFeedCommentsProvider.get(), deleteCommentProvider.get(), forbidAllowCommentProvider.get(), scoreChangesProvider.get(), scoreSocketMapperProvider.get(), navigatorProvider.get(), hideFeedProvider.get(), alertDialogFactoryProvider.get(), doTribuneCommentProvider.get(), homeNavigationControllerProvider.get(), getFeedLikeProvider.get(), betManagerProvider.get(), getSelectionEventsProvider.get(), betMapperProvider.get(), commentLikeProvider.get(), commentUnLikeProvider.get(), followNotificationProvider.get(), unFollowNotificationProvider.get(), blockUserProvider.get(), unBlockUserProvider.get(), takeNotificationsProvider.get(), tribuneCouponPlayHelperProvider.get(), changeFeedDescriptionProvider.get(), removeFeedDescriptionProvider.get());
    // Field injection of the base presenter's members
    instance.gsonProvider = gsonProviderProvider.get();
    // These two writes happen after the constructor returns, so code inside the EventFeedPresenter
    // constructor cannot rely on this factory having set gsonProvider or analyticsManager yet.
    instance.analyticsManager = analyticsManagerProvider.get();
    // The presenter is handed out only after both fields are written, so callers of get receive it
    // fully populated.
    return instance;
  }
}
