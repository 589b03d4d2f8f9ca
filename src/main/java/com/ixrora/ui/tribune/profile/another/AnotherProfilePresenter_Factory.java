/*
 * Builds AnotherProfilePresenter instances for Dagger. The constructor stores forty-six providers
 * once. Each get call then asks every provider for a value, passes forty-four of them positionally
 * to the presenter's constructor, and afterwards sets the last two, a GsonProvider and an
 * AnalyticsManager, on the new object's fields. Every get call constructs a new presenter, and the
 * factory keeps no cache. Whether presenters share dependencies depends only on how the supplied
 * providers behave.
 */
package com.ixrora.ui.tribune.profile.another;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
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
import com.ixrora.domain.usecase.tribune.GetAnotherUserProfile;
import com.ixrora.domain.usecase.tribune.GetAnotherUserProfileFeeds;
import com.ixrora.domain.usecase.tribune.GetFeedAnotherUser;
import com.ixrora.domain.usecase.tribune.GetFeedComments;
import com.ixrora.domain.usecase.tribune.GetFeedLike;
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon;
import com.ixrora.domain.usecase.tribune.GetUserProfileFeeds;
import com.ixrora.domain.usecase.tribune.HideFeed;
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription;
import com.ixrora.domain.usecase.tribune.TakeNotifications;
import com.ixrora.domain.usecase.tribune.UnBlockUser;
import com.ixrora.domain.usecase.tribune.UnFollowNotification;
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.eventcard.feed.TribuneLoginHelper;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.coupon.TribuneCouponPlayHelper;
import com.ixrora.ui.tribune.coupon.TribuneFeedLoadingHelper;
import com.ixrora.ui.tribune.coupon.TribuneFeedLoadingHelper_Factory;
import com.ixrora.ui.tribune.coupon.mapper.TribuneFeedItemMapper;
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can call get whenever it needs an
 * AnotherProfilePresenter; no field changes after construction, so one factory instance can serve
 * any number of get calls.
 */
@DaggerGenerated
public final class AnotherProfilePresenter_Factory implements Factory<AnotherProfilePresenter> {
  /**
   * Every field below is a public final provider assigned once in the constructor; its type
   * argument states what get expects it to yield, but the constructor takes raw providers and so
   * does not enforce that type.
   */
  public final Provider<TribuneManager> tribuneManagerProvider;

  public final Provider<GetAnotherUserProfile> anotherUserProfileProvider;

  public final Provider<GetFeedAnotherUser> feedAnotherUserProvider;

  public final Provider<GetUserProfileFeeds> userProfileFeedsProvider;

  public final Provider<GetAnotherUserProfileFeeds> anotherUserProfileFeedsProvider;

  public final Provider<FollowUser> followUserProvider;

  public final Provider<TakeNotifications> takeNotificationsProvider;

  public final Provider<DoComplaint> doComplaintProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * Filled from a TribuneFeedLoadingHelper_Factory parameter rather than a raw Provider; the
   * assignment compiles only because that factory type is itself assignable to Provider.
   */
  public final Provider<TribuneFeedLoadingHelper> tribuneFeedLoadingHelperProvider;

  public final Provider<TribuneFeedItemMapper> tribuneFeedItemMapperProvider;

  public final Provider<GetTribuneCoupon> tribuneCouponProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<DoTribuneComment> doTribuneCommentProvider;

  public final Provider<GetFeedComments> feedCommentsProvider;

  public final Provider<DeleteComment> deleteCommentProvider;

  public final Provider<ForbidAllowComment> forbidAllowCommentProvider;

  public final Provider<CommentLike> commentLikeProvider;

  public final Provider<CommentUnLike> commentUnLikeProvider;

  public final Provider<FollowNotification> followNotificationProvider;

  public final Provider<UnFollowNotification> unFollowNotificationProvider;

  public final Provider<LocalStorage> localStorageProvider;

  public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;

  public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;

  /**
   * Like tribuneFeedLoadingHelperProvider, received as a concrete ScoreChanges_Factory instead of
   * a raw Provider.
   */
  public final Provider<ScoreChanges> scoreChangesProvider;

  public final Provider<BlockUser> blockUserProvider;

  public final Provider<HideFeed> hideFeedProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<TribuneLoginHelper> tribuneLoginHelperProvider;

  public final Provider<UnBlockUser> unBlockUserProvider;

  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  public final Provider<GetScores> scoresProvider;

  public final Provider<GetWinningLosingEvents> winningLosingEventsProvider;

  public final Provider<TribuneCouponPlayHelper> tribuneCouponPlayHelperProvider;

  /**
   * Received as a concrete GetSelectionEvents_Factory, the third constructor parameter typed that
   * way.
   */
  public final Provider<GetSelectionEvents> selectionEventsProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<BetManager> betManagerProvider;

  public final Provider<BetMapper> betMapperProvider;

  public final Provider<GetFeedLike> feedLikeProvider;

  public final Provider<TribuneFeedSortingFactory> tribuneFeedSortingFactoryProvider;

  public final Provider<ChangeFeedDescription> changeFeedDescriptionProvider;

  public final Provider<RemoveFeedDescription> removeFeedDescriptionProvider;

  /**
   * Holds a provider of GsonProvider, not a GsonProvider; get calls it and writes the result to
   * the presenter field that shares this name.
   */
  public final Provider<GsonProvider> gsonProvider;

  /**
   * With gsonProvider, one of only two dependencies that get sets on presenter fields instead of
   * passing them to the constructor.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Parameters arrive in the same order as the fields and are copied one to one. Nothing is
   * checked for null here, so a null provider shows up only as a NullPointerException when get
   * calls it. Because most parameters are raw Provider types, a provider of the wrong type is also
   * accepted. It then fails with a ClassCastException when get passes its value to the presenter
   * constructor or assigns it to a presenter field.
   */
  public AnotherProfilePresenter_Factory(Provider tribuneManagerProvider,
      Provider anotherUserProfileProvider,
      Provider feedAnotherUserProvider,
      Provider userProfileFeedsProvider,
      Provider anotherUserProfileFeedsProvider,
      Provider followUserProvider, Provider takeNotificationsProvider,
      Provider doComplaintProvider, Provider alerterHelperProvider,
      Provider tribuneNavigationControllerProvider,
      Provider resourceRepositoryProvider,
      TribuneFeedLoadingHelper_Factory tribuneFeedLoadingHelperProvider,
      Provider tribuneFeedItemMapperProvider,
      Provider tribuneCouponProvider,
      Provider alertDialogFactoryProvider,
      Provider doTribuneCommentProvider,
      Provider feedCommentsProvider,
      Provider deleteCommentProvider,
      Provider forbidAllowCommentProvider,
      Provider commentLikeProvider, Provider commentUnLikeProvider,
      Provider followNotificationProvider,
      Provider unFollowNotificationProvider,
      Provider localStorageProvider,
      Provider cmsConfigDataRepositoryProvider,
      Provider scoreSocketMapperProvider,
      ScoreChanges_Factory scoreChangesProvider, Provider blockUserProvider,
      Provider hideFeedProvider, Provider sessionManagerProvider,
      Provider tribuneLoginHelperProvider,
      Provider unBlockUserProvider,
      Provider homeNavigationControllerProvider,
      Provider scoresProvider,
      Provider winningLosingEventsProvider,
      Provider tribuneCouponPlayHelperProvider,
      GetSelectionEvents_Factory selectionEventsProvider, Provider navigatorProvider,
      Provider betManagerProvider, Provider betMapperProvider,
      Provider feedLikeProvider,
      Provider tribuneFeedSortingFactoryProvider,
      Provider changeFeedDescriptionProvider,
      Provider removeFeedDescriptionProvider,
      Provider gsonProvider, Provider analyticsManagerProvider) {
    // Plain field copies with no calls to get, so building the factory creates no dependency;
    // values are produced on each get call instead.
    this.tribuneManagerProvider = tribuneManagerProvider;
    this.anotherUserProfileProvider = anotherUserProfileProvider;
    this.feedAnotherUserProvider = feedAnotherUserProvider;
    this.userProfileFeedsProvider = userProfileFeedsProvider;
    this.anotherUserProfileFeedsProvider = anotherUserProfileFeedsProvider;
    this.followUserProvider = followUserProvider;
    this.takeNotificationsProvider = takeNotificationsProvider;
    this.doComplaintProvider = doComplaintProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.tribuneNavigationControllerProvider = tribuneNavigationControllerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    // Stores the concrete factory under the wider Provider<TribuneFeedLoadingHelper> type, so get
    // treats it like every other provider.
    this.tribuneFeedLoadingHelperProvider = tribuneFeedLoadingHelperProvider;
    this.tribuneFeedItemMapperProvider = tribuneFeedItemMapperProvider;
    this.tribuneCouponProvider = tribuneCouponProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.doTribuneCommentProvider = doTribuneCommentProvider;
    this.feedCommentsProvider = feedCommentsProvider;
    this.deleteCommentProvider = deleteCommentProvider;
    this.forbidAllowCommentProvider = forbidAllowCommentProvider;
    this.commentLikeProvider = commentLikeProvider;
    this.commentUnLikeProvider = commentUnLikeProvider;
    this.followNotificationProvider = followNotificationProvider;
    this.unFollowNotificationProvider = unFollowNotificationProvider;
    this.localStorageProvider = localStorageProvider;
    this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
    this.scoreSocketMapperProvider = scoreSocketMapperProvider;
    this.scoreChangesProvider = scoreChangesProvider;
    this.blockUserProvider = blockUserProvider;
    this.hideFeedProvider = hideFeedProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tribuneLoginHelperProvider = tribuneLoginHelperProvider;
    this.unBlockUserProvider = unBlockUserProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
    this.scoresProvider = scoresProvider;
    this.winningLosingEventsProvider = winningLosingEventsProvider;
    this.tribuneCouponPlayHelperProvider = tribuneCouponPlayHelperProvider;
    this.selectionEventsProvider = selectionEventsProvider;
    this.navigatorProvider = navigatorProvider;
    this.betManagerProvider = betManagerProvider;
    this.betMapperProvider = betMapperProvider;
    this.feedLikeProvider = feedLikeProvider;
    this.tribuneFeedSortingFactoryProvider = tribuneFeedSortingFactoryProvider;
    this.changeFeedDescriptionProvider = changeFeedDescriptionProvider;
    this.removeFeedDescriptionProvider = removeFeedDescriptionProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Creates a fresh presenter on every call, so two calls always return distinct presenter objects
   * even when every provider hands back shared instances.
   */
  @Override
  public final AnotherProfilePresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in this exact
    // order, tribuneManagerProvider first and removeFeedDescriptionProvider last. Any added,
    // removed or reordered entry must match the AnotherProfilePresenter constructor's parameter
    // list position for position. If any provider's get throws, no presenter is created, the
    // providers after it are not queried, and neither field injection below runs.
    AnotherProfilePresenter instance = new AnotherProfilePresenter(
        tribuneManagerProvider.get(),
        anotherUserProfileProvider.get(),
        feedAnotherUserProvider.get(),
        userProfileFeedsProvider.get(),
        anotherUserProfileFeedsProvider.get(),
        followUserProvider.get(),
        takeNotificationsProvider.get(),
        doComplaintProvider.get(),
        alerterHelperProvider.get(),
        tribuneNavigationControllerProvider.get(),
        resourceRepositoryProvider.get(),
        tribuneFeedLoadingHelperProvider.get(),
        tribuneFeedItemMapperProvider.get(),
        tribuneCouponProvider.get(),
        alertDialogFactoryProvider.get(),
        doTribuneCommentProvider.get(),
        feedCommentsProvider.get(),
        deleteCommentProvider.get(),
        forbidAllowCommentProvider.get(),
        commentLikeProvider.get(),
        commentUnLikeProvider.get(),
        followNotificationProvider.get(),
        unFollowNotificationProvider.get(),
        localStorageProvider.get(),
        cmsConfigDataRepositoryProvider.get(),
        scoreSocketMapperProvider.get(),
        scoreChangesProvider.get(),
        blockUserProvider.get(),
        hideFeedProvider.get(),
        sessionManagerProvider.get(),
        tribuneLoginHelperProvider.get(),
        unBlockUserProvider.get(),
        homeNavigationControllerProvider.get(),
        scoresProvider.get(),
        winningLosingEventsProvider.get(),
        tribuneCouponPlayHelperProvider.get(),
        selectionEventsProvider.get(),
        navigatorProvider.get(),
        betManagerProvider.get(),
        betMapperProvider.get(),
        feedLikeProvider.get(),
        tribuneFeedSortingFactoryProvider.get(),
        changeFeedDescriptionProvider.get(),
        removeFeedDescriptionProvider.get());
    // Set only after the constructor returns, so the presenter's constructor cannot rely on this
    // value; the field receives the GsonProvider that the provider yields, not the provider
    // itself.
    instance.gsonProvider = gsonProvider.get();
    // Also assigned after construction, so analyticsManager is unset while the constructor runs;
    // the providers for this field and gsonProvider are queried only after all forty-four
    // constructor providers.
    instance.analyticsManager = analyticsManagerProvider.get();
    // Returned only after both post-construction fields are set, so callers of get never receive a
    // partly injected presenter.
    return instance;
  }
}
