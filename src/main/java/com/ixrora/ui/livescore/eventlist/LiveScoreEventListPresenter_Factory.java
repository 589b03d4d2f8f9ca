/*
 * Dagger factory for LiveScoreEventListPresenter. Ten providers are captured at construction, and
 * every get() reads each once and passes the values positionally into a fresh presenter, so
 * nothing is cached by the factory itself. Unlike the coupons presenter factory, it also takes a
 * CompetitionMapper provider, and its score changes argument precedes the navigator in both the
 * constructor and the presenter call.
 */
package com.ixrora.ui.livescore.eventlist;

import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.usecase.livescore.GetLiveScoreContent;
import com.ixrora.domain.usecase.livescore.GetLiveScoreContent_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.livescore.LiveScoreManager;
import com.ixrora.ui.livescore.base.mapper.CompetitionMapper;
import com.ixrora.ui.livescore.base.mapper.EventListMapper;
import com.ixrora.ui.livescore.model.TabItemType;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveScoreEventListPresenter_Factory implements Factory<LiveScoreEventListPresenter> {
  /**
   * Read first on each get(), it fixes which tab the new presenter serves.
   */
  public final Provider<TabItemType> tabItemTypeProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<LiveScoreManager> liveScoreManagerProvider;

  /**
   * Typed as Provider but filled from the concrete GetLiveScoreContent_Factory passed to the
   * constructor.
   */
  public final Provider<GetLiveScoreContent> getLiveScoreContentProvider;

  /**
   * Source of the competition mapper; the value it returns on each get() becomes the presenter's
   * fifth constructor argument.
   */
  public final Provider<CompetitionMapper> competitionMapperProvider;

  public final Provider<EventListMapper> eventListMapperProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ScoreChanges> scoreChangesProvider;

  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  /**
   * Parameters are stored in the order they arrive; scoreChangesProvider (eighth) comes before
   * navigatorProvider (ninth), which differs from the field declaration order.
   */
  public LiveScoreEventListPresenter_Factory(Provider<TabItemType> tabItemTypeProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LiveScoreManager> liveScoreManagerProvider,
      GetLiveScoreContent_Factory getLiveScoreContentProvider,
      Provider<CompetitionMapper> competitionMapperProvider,
      Provider<EventListMapper> eventListMapperProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      ScoreChanges_Factory scoreChangesProvider, Provider<Navigator> navigatorProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider) {
    this.tabItemTypeProvider = tabItemTypeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.liveScoreManagerProvider = liveScoreManagerProvider;
    this.getLiveScoreContentProvider = getLiveScoreContentProvider;
    this.competitionMapperProvider = competitionMapperProvider;
    this.eventListMapperProvider = eventListMapperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.scoreChangesProvider = scoreChangesProvider;
    this.navigatorProvider = navigatorProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
  }

  @Override
  public LiveScoreEventListPresenter get() {
    // Arguments go in presenter-constructor order, e.g. competitionMapper fifth, eventListMapper
    // sixth, scoreChanges eighth, navigator ninth; reordering either side requires changing both.
    return new LiveScoreEventListPresenter(tabItemTypeProvider.get(), sessionManagerProvider.get(), liveScoreManagerProvider.get(), getLiveScoreContentProvider.get(), competitionMapperProvider.get(), eventListMapperProvider.get(), resourceRepositoryProvider.get(), scoreChangesProvider.get(), navigatorProvider.get(), homeNavigationControllerProvider.get());
  }
}
