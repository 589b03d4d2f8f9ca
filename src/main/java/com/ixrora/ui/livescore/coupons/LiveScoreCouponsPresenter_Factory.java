/*
 * Dagger factory for LiveScoreCouponsPresenter. It stores nine providers, and each get() reads
 * every one of them once and passes the results positionally into a new presenter, so the factory
 * caches neither the presenter nor any dependency. The coupons use case and the score changes
 * source are accepted as their concrete factory types and kept as plain Provider fields.
 */
package com.ixrora.ui.livescore.coupons;

import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.usecase.livescore.GetLiveScoreCoupons;
import com.ixrora.domain.usecase.livescore.GetLiveScoreCoupons_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.livescore.LiveScoreManager;
import com.ixrora.ui.livescore.base.mapper.EventListMapper;
import com.ixrora.ui.livescore.model.TabItemType;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveScoreCouponsPresenter_Factory implements Factory<LiveScoreCouponsPresenter> {
  /**
   * Supplies the tab the presenter is built for; it is read first and becomes the first
   * constructor argument.
   */
  public final Provider<TabItemType> tabItemTypeProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<LiveScoreManager> liveScoreManagerProvider;

  public final Provider<GetLiveScoreCoupons> getLiveScoreCouponsProvider;

  public final Provider<EventListMapper> eventListMapperProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ScoreChanges> scoreChangesProvider;

  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  /**
   * Parameters four and eight are typed as the concrete GetLiveScoreCoupons_Factory and
   * ScoreChanges_Factory, so a caller must pass those factories rather than arbitrary Providers;
   * they are stored widened to Provider fields.
   */
  public LiveScoreCouponsPresenter_Factory(Provider<TabItemType> tabItemTypeProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LiveScoreManager> liveScoreManagerProvider,
      GetLiveScoreCoupons_Factory getLiveScoreCouponsProvider,
      Provider<EventListMapper> eventListMapperProvider,
      Provider<ResourceRepository> resourceRepositoryProvider, Provider<Navigator> navigatorProvider,
      ScoreChanges_Factory scoreChangesProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider) {
    this.tabItemTypeProvider = tabItemTypeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.liveScoreManagerProvider = liveScoreManagerProvider;
    this.getLiveScoreCouponsProvider = getLiveScoreCouponsProvider;
    this.eventListMapperProvider = eventListMapperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.scoreChangesProvider = scoreChangesProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
  }

  @Override
  public LiveScoreCouponsPresenter get() {
    // Each call builds a new presenter, and the argument order must match the presenter's
    // constructor, e.g. resourceRepository sixth, navigator seventh, scoreChanges eighth.
    return new LiveScoreCouponsPresenter(tabItemTypeProvider.get(), sessionManagerProvider.get(), liveScoreManagerProvider.get(), getLiveScoreCouponsProvider.get(), eventListMapperProvider.get(), resourceRepositoryProvider.get(), navigatorProvider.get(), scoreChangesProvider.get(), homeNavigationControllerProvider.get());
  }
}
