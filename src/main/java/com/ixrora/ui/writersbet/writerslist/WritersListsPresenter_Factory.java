/*
 * Dagger factory that assembles a WritersListsPresenter from five dependencies: the content use
 * case, resource repository, list mapper, filter manager and session manager. The constructor
 * keeps one provider per dependency. get reads every provider on each call and passes the results
 * to the presenter constructor in that fixed order.
 */
package com.ixrora.ui.writersbet.writerslist;

import com.ixrora.domain.usecase.writersbet.GetWritersBetContent;
import com.ixrora.domain.usecase.writersbet.GetWritersBetContent_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.writersbet.WritersBetFilterManager;
import com.ixrora.ui.writersbet.writerslist.mapper.WritersListMapper;
import com.ixrora.ui.writersbet.writerslist.mapper.WritersListMapper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WritersListsPresenter_Factory implements Factory {
  public final Provider<GetWritersBetContent> contentProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<WritersListMapper> listMapperProvider;

  public final Provider<WritersBetFilterManager> filterManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  // The content and list-mapper parameters are typed as their concrete factories, which compiles
  // only because those factories are Providers. The other three are raw Provider types, and their
  // element types are not checked here.
  public WritersListsPresenter_Factory(GetWritersBetContent_Factory contentProvider,
      Provider resourceRepositoryProvider,
      WritersListMapper_Factory listMapperProvider,
      Provider filterManagerProvider,
      Provider sessionManagerProvider) {
    this.contentProvider = contentProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.listMapperProvider = listMapperProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final Object get() {
    return new WritersListsPresenter(contentProvider.get(), resourceRepositoryProvider.get(), listMapperProvider.get(), filterManagerProvider.get(), sessionManagerProvider.get());
  }
}
