/*
 * Builds EventDetailPresenter instances for Dagger from five stored providers. Each get() asks all
 * five, in argument order, and passes the results straight to a new presenter, setting no fields
 * afterwards. The use case and the mapper arrive as concrete generated factories, which fit the
 * Provider-typed fields because Dagger's Factory extends Provider.
 */
package com.ixrora.ui.eventcard.eventdetail;

import com.ixrora.domain.usecase.eventcard.detail.GetEventDetail;
import com.ixrora.domain.usecase.eventcard.detail.GetEventDetail_Factory;
import com.ixrora.ui.eventcard.eventdetail.mapper.EventDetailMapper;
import com.ixrora.ui.eventcard.eventdetail.mapper.EventDetailMapper_Factory;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventDetailPresenter_Factory implements Factory<EventDetailPresenter> {
    public final Provider<GetEventDetail> eventDetailProvider;
    public final Provider<EventDetailMapper> mapperProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<HomeNavigationController> homeNavigationControllerProvider;

    /**
     * Because the first two parameters take GetEventDetail_Factory and EventDetailMapper_Factory
     * by concrete type, only those generated classes can be passed for these two slots.
     */
    public EventDetailPresenter_Factory(GetEventDetail_Factory eventDetailProvider,
            EventDetailMapper_Factory mapperProvider, Provider<ResourceRepository> resourceRepositoryProvider,
            Provider<Navigator> navigatorProvider, Provider<HomeNavigationController> homeNavigationControllerProvider) {
        this.eventDetailProvider = eventDetailProvider;
        this.mapperProvider = mapperProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.homeNavigationControllerProvider = homeNavigationControllerProvider;
    }

    @Override
    public EventDetailPresenter get() {
        // Arguments evaluate left to right, so the detail use case is obtained before the mapper.
        // The mapper's own get() then fetches a ResourceRepository through its own provider call,
        // separate from the one passed third here.
        return new EventDetailPresenter(eventDetailProvider.get(), mapperProvider.get(), resourceRepositoryProvider.get(), navigatorProvider.get(), homeNavigationControllerProvider.get());
    }
}
