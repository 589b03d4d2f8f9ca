/*
 * Dagger factory that builds a WritersBetDetailPresenter from eighteen providers. They cover the
 * writer-detail, selection-event, score and win/loss use cases along with bet handling, mappers,
 * navigation, session, analytics and dialogs. The constructor stores every provider without
 * calling it, so no dependency is created while the factory itself is built. Each get() then asks
 * every provider for one value and hands the eighteen results to a new presenter.
 */
package com.ixrora.ui.writersbet.detail;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.domain.usecase.livescore.scores.GetScores;
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents;
import com.ixrora.domain.usecase.writersbet.GetWriterDetail;
import com.ixrora.domain.usecase.writersbet.GetWriterDetail_Factory;
import com.ixrora.domain.usecase.writersbet.SubscribeWriterEvent;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.mapper.GameListMapper;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;
import com.ixrora.ui.writersbet.detail.mapper.WriterBetCommentMapper;
import com.ixrora.ui.writersbet.detail.mapper.WriterBetCommentMapper_Factory;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WritersBetDetailPresenter_Factory implements Factory {
  /**
   * Field order mirrors both the constructor parameters and the presenter's arguments, so keep the
   * three lists aligned when adding a dependency.
   */
  public final Provider<ResourceRepository> resourcesProvider;

  public final Provider<GetWriterDetail> writerDetailProvider;

  public final Provider<GameListMapper> gameListMapperProvider;

  public final Provider<GetSelectionEvents> selectionEventsProvider;

  public final Provider<BetManager> betManagerProvider;

  public final Provider<BetMapper> betMapperProvider;

  public final Provider<WriterBetCommentMapper> commentMapperProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;

  /**
   * The constructor types this as ScoreChanges_Factory, so its values come from that generated
   * factory's get().
   */
  public final Provider<ScoreChanges> scoreChangesProvider;

  public final Provider<GetWinningLosingEvents> winningLosingEventsProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<GetScores> scoresProvider;

  public final Provider<HomeNavigationController> navigationControllerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * This is separate from navigationControllerProvider: the presenter receives both a
   * HomeNavigationController and a Navigator, in that order.
   */
  public final Provider<Navigator> navigatorProvider;

  public final Provider<SubscribeWriterEvent> writerEventSubscriberProvider;

  public final Provider<AlertDialogFactory> dialogFactoryProvider;

  /**
   * Four parameters are typed as concrete generated factories (writer detail, selection events,
   * comment mapper, score changes), and the assignments show these are Providers of the matching
   * types. The other fourteen are raw Provider, so a wrong-typed one still compiles and only
   * throws ClassCastException inside get().
   */
  public WritersBetDetailPresenter_Factory(Provider resourcesProvider,
      GetWriterDetail_Factory writerDetailProvider,
      Provider gameListMapperProvider,
      GetSelectionEvents_Factory selectionEventsProvider, Provider betManagerProvider,
      Provider betMapperProvider, WriterBetCommentMapper_Factory commentMapperProvider,
      Provider alerterHelperProvider,
      Provider scoreSocketMapperProvider,
      ScoreChanges_Factory scoreChangesProvider,
      Provider winningLosingEventsProvider,
      Provider analyticsManagerProvider,
      Provider scoresProvider,
      Provider navigationControllerProvider,
      Provider sessionManagerProvider, Provider navigatorProvider,
      Provider writerEventSubscriberProvider,
      Provider dialogFactoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.writerDetailProvider = writerDetailProvider;
    this.gameListMapperProvider = gameListMapperProvider;
    this.selectionEventsProvider = selectionEventsProvider;
    this.betManagerProvider = betManagerProvider;
    this.betMapperProvider = betMapperProvider;
    this.commentMapperProvider = commentMapperProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.scoreSocketMapperProvider = scoreSocketMapperProvider;
    this.scoreChangesProvider = scoreChangesProvider;
    this.winningLosingEventsProvider = winningLosingEventsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.scoresProvider = scoresProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.writerEventSubscriberProvider = writerEventSubscriberProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these get() calls left to right, so the providers are queried in field order.
    // If one throws, later providers are never asked and no presenter is built. Every call to this
    // method yields a new presenter, but whether its dependencies are shared depends on the
    // providers supplied.
    return new WritersBetDetailPresenter(resourcesProvider.get(), writerDetailProvider.get(), gameListMapperProvider.get(), selectionEventsProvider.get(), betManagerProvider.get(), betMapperProvider.get(), commentMapperProvider.get(), alerterHelperProvider.get(), scoreSocketMapperProvider.get(), scoreChangesProvider.get(), winningLosingEventsProvider.get(), analyticsManagerProvider.get(), scoresProvider.get(), navigationControllerProvider.get(), sessionManagerProvider.get(), navigatorProvider.get(), writerEventSubscriberProvider.get(), dialogFactoryProvider.get());
  }
}
