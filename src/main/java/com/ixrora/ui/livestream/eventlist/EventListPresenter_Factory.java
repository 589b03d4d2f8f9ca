/*
 * Dagger factory for EventListPresenter. The constructor stores ten providers, and each get()
 * takes one value from every provider and passes them all to a new EventListPresenter. The
 * providers supply the session manager, analytics, the selected LiveStreamTabItem, the live-stream
 * manager, two live-stream use cases, home navigation, the list mapper, resources and score
 * changes, so each presenter is built from whatever those providers return at call time.
 */
package com.ixrora.ui.livestream.eventlist;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.usecase.livestream.GetLiveStreamCouponEvents;
import com.ixrora.domain.usecase.livestream.GetLiveStreamCouponEvents_Factory;
import com.ixrora.domain.usecase.livestream.GetLiveStreamEvents;
import com.ixrora.domain.usecase.livestream.GetLiveStreamEvents_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.livestream.LiveStreamManager;
import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventListPresenter_Factory implements Factory<EventListPresenter> {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<EventListMapper> eventListMapperProvider;
    public final Provider<GetLiveStreamCouponEvents> getLiveStreamCouponEventsProvider;
    public final Provider<GetLiveStreamEvents> getLiveStreamEventsProvider;
    public final Provider<HomeNavigationController> homeNavigationControllerProvider;
    public final Provider<LiveStreamManager> liveStreamManagerProvider;
    public final Provider<LiveStreamTabItem> liveStreamTabItemProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<ScoreChanges> scoreChangesProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Parameters follow the order in which get() hands values to the presenter, while the fields
     * are listed alphabetically. The two use-case factories and ScoreChanges_Factory are accepted
     * as concrete factory types and stored in provider fields like the rest.
     */
    public EventListPresenter_Factory(Provider sessionManagerProvider, Provider analyticsManagerProvider, Provider liveStreamTabItemProvider, Provider liveStreamManagerProvider, GetLiveStreamEvents_Factory getLiveStreamEventsProvider, GetLiveStreamCouponEvents_Factory getLiveStreamCouponEventsProvider, Provider homeNavigationControllerProvider, Provider eventListMapperProvider, Provider resourceRepositoryProvider, ScoreChanges_Factory scoreChangesProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.liveStreamTabItemProvider = liveStreamTabItemProvider;
        this.liveStreamManagerProvider = liveStreamManagerProvider;
        this.getLiveStreamEventsProvider = getLiveStreamEventsProvider;
        this.getLiveStreamCouponEventsProvider = getLiveStreamCouponEventsProvider;
        this.homeNavigationControllerProvider = homeNavigationControllerProvider;
        this.eventListMapperProvider = eventListMapperProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.scoreChangesProvider = scoreChangesProvider;
    }

    @Override // javax.inject.Provider
    public final EventListPresenter get() {
        // Every call draws a value from all ten providers and constructs a new presenter, and
        // nothing is cached here, so any sharing between presenters depends on the providers.
        // Argument order must match EventListPresenter's constructor, which takes the session
        // manager first and score changes last.
        return new EventListPresenter(this.sessionManagerProvider.get(), this.analyticsManagerProvider.get(), this.liveStreamTabItemProvider.get(), this.liveStreamManagerProvider.get(), this.getLiveStreamEventsProvider.get(), this.getLiveStreamCouponEventsProvider.get(), this.homeNavigationControllerProvider.get(), this.eventListMapperProvider.get(), this.resourceRepositoryProvider.get(), this.scoreChangesProvider.get());
    }
}
