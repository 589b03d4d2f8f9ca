/*
 * Builds a TribuneCouponPresenter for Dagger from a long list of providers that cover feed
 * loading, comments, likes, follows, blocking, search, notifications, scores, betting, navigation
 * and analytics. get() resolves every provider. It passes all but two results to the presenter's
 * constructor, in one fixed positional order. It then assigns the Gson provider and the analytics
 * manager straight to the new presenter's fields. Because of that ordering, those two fields are
 * still unset while the presenter's constructor is running. Several of these dependency types also
 * feed TribuneCouponPlayHelper_Factory, and whether the objects are shared depends on provider
 * scope.
 */
package com.ixrora.ui.tribune.coupon;

import com.ixrora.analytics.AnalyticsManager;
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
import com.ixrora.domain.usecase.tribune.GetFeedComments;
import com.ixrora.domain.usecase.tribune.GetFeedLike;
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon;
import com.ixrora.domain.usecase.tribune.HideFeed;
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription;
import com.ixrora.domain.usecase.tribune.Search;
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
import com.ixrora.ui.tribune.coupon.mapper.TribuneFeedItemMapper;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores one provider for each presenter dependency. None of them are resolved until get(), so
 * building this factory never triggers the dependency graph.
 */
@DaggerGenerated
public final class TribuneCouponPresenter_Factory implements Factory<TribuneCouponPresenter> {
  public final Provider<TribuneManager> tribuneManagerProvider;

  public final Provider<TribuneLoginHelper> tribuneLoginHelperProvider;

  public final Provider<FollowUser> followUserProvider;

  public final Provider<TakeNotifications> takeNotificationsProvider;

  public final Provider<GetFeedLike> getFeedLikeProvider;

  public final Provider<GetScores> getScoresProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  /**
   * Filled from the concrete ScoreChanges_Factory that the constructor takes, so this slot accepts
   * only that factory and not an arbitrary Provider<ScoreChanges>.
   */
  public final Provider<ScoreChanges> scoreChangesProvider;

  public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;

  public final Provider<GetWinningLosingEvents> getWinningLosingEventsProvider;

  public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;

  /**
   * Any Provider<TribuneCouponPlayHelper> fits here, and TribuneCouponPlayHelper_Factory in this
   * package is one such provider. Whether that factory is the one wired in here is settled by
   * whoever calls this constructor.
   */
  public final Provider<TribuneCouponPlayHelper> tribuneCouponPlayHelperProvider;

  public final Provider<TribuneFeedItemMapper> tribuneFeedItemMapperProvider;

  public final Provider<GetTribuneCoupon> getTribuneCouponProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<DoTribuneComment> doTribuneCommentProvider;

  public final Provider<GetFeedComments> getFeedCommentsProvider;

  public final Provider<DoComplaint> doComplaintProvider;

  public final Provider<DeleteComment> deleteCommentProvider;

  /**
   * The same ResourceRepository type is also requested by the play-helper and comment-mapper
   * factories. Whether all three receive one instance depends on how this provider is scoped.
   */
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<ForbidAllowComment> forbidAllowCommentProvider;

  public final Provider<CommentLike> commentLikeProvider;

  public final Provider<CommentUnLike> commentUnLikeProvider;

  public final Provider<FollowNotification> followNotificationProvider;

  public final Provider<UnFollowNotification> unFollowNotificationProvider;

  public final Provider<Search> searchProvider;

  public final Provider<BlockUser> blockUserProvider;

  public final Provider<BetManager> betManagerProvider;

  public final Provider<HideFeed> hideFeedProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<UnBlockUser> unBlockUserProvider;

  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Like the play-helper factory, the constructor fills this field from the concrete
   * GetSelectionEvents_Factory.
   */
  public final Provider<GetSelectionEvents> getSelectionEventsProvider;

  public final Provider<BetMapper> betMapperProvider;

  public final Provider<ChangeFeedDescription> changeFeedDescriptionProvider;

  public final Provider<RemoveFeedDescription> removeFeedDescriptionProvider;

  /**
   * Unlike most fields, this one is not a constructor argument of the presenter. Its value is
   * assigned to the presenter's gsonProvider field after construction.
   */
  public final Provider<GsonProvider> gsonProviderProvider;

  /**
   * Also field-injected after construction, into the presenter's analyticsManager field, rather
   * than passed to its constructor.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The parameter order here sets the field order, but the field order does not decide the
   * argument order in get(). Two parameters are concrete factory types instead of Provider, so
   * they can't be swapped for other providers without changing this signature.
   */
  public TribuneCouponPresenter_Factory(Provider<TribuneManager> tribuneManagerProvider,
      Provider<TribuneLoginHelper> tribuneLoginHelperProvider,
      Provider<FollowUser> followUserProvider,
      Provider<TakeNotifications> takeNotificationsProvider,
      Provider<GetFeedLike> getFeedLikeProvider, Provider<GetScores> getScoresProvider,
      Provider<AlerterHelper> alerterHelperProvider,
      ScoreChanges_Factory scoreChangesProvider,
      Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider,
      Provider<GetWinningLosingEvents> getWinningLosingEventsProvider,
      Provider<ScoreSocketMapper> scoreSocketMapperProvider,
      Provider<TribuneCouponPlayHelper> tribuneCouponPlayHelperProvider,
      Provider<TribuneFeedItemMapper> tribuneFeedItemMapperProvider,
      Provider<GetTribuneCoupon> getTribuneCouponProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<DoTribuneComment> doTribuneCommentProvider,
      Provider<GetFeedComments> getFeedCommentsProvider,
      Provider<DoComplaint> doComplaintProvider,
      Provider<DeleteComment> deleteCommentProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<ForbidAllowComment> forbidAllowCommentProvider,
      Provider<CommentLike> commentLikeProvider,
      Provider<CommentUnLike> commentUnLikeProvider,
      Provider<FollowNotification> followNotificationProvider,
      Provider<UnFollowNotification> unFollowNotificationProvider, Provider<Search> searchProvider,
      Provider<BlockUser> blockUserProvider, Provider<BetManager> betManagerProvider,
      Provider<HideFeed> hideFeedProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UnBlockUser> unBlockUserProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider,
      Provider<TribuneNavigationController> tribuneNavigationControllerProvider,
      Provider<Navigator> navigatorProvider,
      GetSelectionEvents_Factory getSelectionEventsProvider, Provider<BetMapper> betMapperProvider,
      Provider<ChangeFeedDescription> changeFeedDescriptionProvider,
      Provider<RemoveFeedDescription> removeFeedDescriptionProvider,
      Provider<GsonProvider> gsonProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.tribuneManagerProvider = tribuneManagerProvider;
    this.tribuneLoginHelperProvider = tribuneLoginHelperProvider;
    this.followUserProvider = followUserProvider;
    this.takeNotificationsProvider = takeNotificationsProvider;
    this.getFeedLikeProvider = getFeedLikeProvider;
    this.getScoresProvider = getScoresProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    // ScoreChanges_Factory is assigned to a Provider<ScoreChanges> field, which works because that
    // factory implements the provider interface.
    this.scoreChangesProvider = scoreChangesProvider;
    this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
    this.getWinningLosingEventsProvider = getWinningLosingEventsProvider;
    this.scoreSocketMapperProvider = scoreSocketMapperProvider;
    this.tribuneCouponPlayHelperProvider = tribuneCouponPlayHelperProvider;
    this.tribuneFeedItemMapperProvider = tribuneFeedItemMapperProvider;
    this.getTribuneCouponProvider = getTribuneCouponProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.doTribuneCommentProvider = doTribuneCommentProvider;
    this.getFeedCommentsProvider = getFeedCommentsProvider;
    this.doComplaintProvider = doComplaintProvider;
    this.deleteCommentProvider = deleteCommentProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.forbidAllowCommentProvider = forbidAllowCommentProvider;
    this.commentLikeProvider = commentLikeProvider;
    this.commentUnLikeProvider = commentUnLikeProvider;
    this.followNotificationProvider = followNotificationProvider;
    this.unFollowNotificationProvider = unFollowNotificationProvider;
    this.searchProvider = searchProvider;
    this.blockUserProvider = blockUserProvider;
    this.betManagerProvider = betManagerProvider;
    this.hideFeedProvider = hideFeedProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.unBlockUserProvider = unBlockUserProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
    this.tribuneNavigationControllerProvider = tribuneNavigationControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.getSelectionEventsProvider = getSelectionEventsProvider;
    this.betMapperProvider = betMapperProvider;
    this.changeFeedDescriptionProvider = changeFeedDescriptionProvider;
    this.removeFeedDescriptionProvider = removeFeedDescriptionProvider;
    this.gsonProviderProvider = gsonProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final TribuneCouponPresenter get() {
    // The presenter constructor receives thirty-eight resolved dependencies, ending with
    // removeFeedDescription. Each provider is called exactly once for each presenter built.
    // Reordering these arguments would wire them into the wrong constructor parameters wherever
    // two adjacent parameter types could both accept the value.
    TribuneCouponPresenter instance = new TribuneCouponPresenter(tribuneManagerProvider.get(), tribuneLoginHelperProvider.get(), followUserProvider.get(), takeNotificationsProvider.get(), getFeedLikeProvider.get(), getScoresProvider.get(), alerterHelperProvider.get(), scoreChangesProvider.get(), cmsConfigDataRepositoryProvider.get(), getWinningLosingEventsProvider.get(), scoreSocketMapperProvider.get(), tribuneCouponPlayHelperProvider.get(), tribuneFeedItemMapperProvider.get(), getTribuneCouponProvider.get(), alertDialogFactoryProvider.get(), doTribuneCommentProvider.get(), getFeedCommentsProvider.get(), doComplaintProvider.get(), deleteCommentProvider.get(), resourceRepositoryProvider.get(), forbidAllowCommentProvider.get(), commentLikeProvider.get(), commentUnLikeProvider.get(), followNotificationProvider.get(), unFollowNotificationProvider.get(), searchProvider.get(), blockUserProvider.get(), betManagerProvider.get(), hideFeedProvider.get(), sessionManagerProvider.get(), unBlockUserProvider.get(), homeNavigationControllerProvider.get(), tribuneNavigationControllerProvider.get(), navigatorProvider.get(), getSelectionEventsProvider.get(), betMapperProvider.get(), changeFeedDescriptionProvider.get(), removeFeedDescriptionProvider.get());
    // Runs only after the constructor returns, so code inside the presenter's constructor sees
    // gsonProvider as not yet assigned.
    instance.gsonProvider = gsonProviderProvider.get();
    // Set in the same post-construction step, and the presenter is returned only once both fields
    // are filled.
    instance.analyticsManager = analyticsManagerProvider.get();
    return instance;
  }
}
