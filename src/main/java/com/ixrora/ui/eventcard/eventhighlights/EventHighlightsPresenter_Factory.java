/*
 * Builds EventHighlightsPresenter instances for Dagger from eight stored providers. Each get()
 * asks the first six, in order, for the constructor's arguments. It then assigns navigator and
 * resourceRepository on the new object before returning it. The mapper comes in as a concrete
 * EventHighlightMapper_Factory held behind a Provider field, which works because Dagger's Factory
 * extends Provider. The constructor only records references, so no dependency is created until
 * get() runs, and each get() yields a separate presenter.
 */
package com.ixrora.ui.eventcard.eventhighlights;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.eventcard.highlights.GetHighlightLink;
import com.ixrora.domain.usecase.eventcard.highlights.GetHighlights;
import com.ixrora.domain.usecase.livestream.GetPerformStream;
import com.ixrora.helper.interfaces.TabNavigationController;
import com.ixrora.ui.eventcard.eventhighlights.mapper.EventHighlightMapper;
import com.ixrora.ui.eventcard.eventhighlights.mapper.EventHighlightMapper_Factory;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventHighlightsPresenter_Factory implements Factory<EventHighlightsPresenter> {
  /**
   * Fields are final and assigned once. The first six feed the constructor, and the last two are
   * used only after it returns.
   */
  public final Provider<EventHighlightMapper> mapperProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<GetHighlights> highlightsProvider;

  public final Provider<GetHighlightLink> highlightLinkProvider;

  public final Provider<GetPerformStream> performStreamProvider;

  public final Provider<TabNavigationController> tabNavigationControllerProvider;

  /**
   * This is not a constructor argument. EventHighlightsPresenter's constructor runs before
   * navigator and resourceRepository are assigned, so it cannot depend on either of them.
   */
  public final Provider<Navigator> navigatorProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public EventHighlightsPresenter_Factory(EventHighlightMapper_Factory mapperProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<GetHighlights> highlightsProvider,
      Provider<GetHighlightLink> highlightLinkProvider,
      Provider<GetPerformStream> performStreamProvider,
      Provider<TabNavigationController> tabNavigationControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.highlightsProvider = highlightsProvider;
    this.highlightLinkProvider = highlightLinkProvider;
    this.performStreamProvider = performStreamProvider;
    this.tabNavigationControllerProvider = tabNavigationControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public EventHighlightsPresenter get() {
    // Arguments run left to right, so the mapper factory is asked first and the tab navigation
    // controller last. This sequence must match the presenter constructor's positional parameter
    // order.
    EventHighlightsPresenter presenter = new EventHighlightsPresenter(mapperProvider.get(), alertDialogFactoryProvider.get(), highlightsProvider.get(), highlightLinkProvider.get(), performStreamProvider.get(), tabNavigationControllerProvider.get());
    // Members injected after construction
    presenter.navigator = navigatorProvider.get();
    presenter.resourceRepository = resourceRepositoryProvider.get();
    // By the time the presenter is returned, all eight dependencies are in place, and the factory
    // keeps no reference to it.
    return presenter;
  }
}
