/*
 * Dagger factory that assembles a WritersBetPresenter from seven providers: the header and filter
 * use cases, their mappers, resources, alert dialogs and a filter manager. The constructor only
 * stores the providers and fetches nothing. Each get() call pulls one value from each provider and
 * passes them to the presenter in constructor order.
 */
package com.ixrora.ui.writersbet;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.writersbet.GetWritersBetFilter;
import com.ixrora.domain.usecase.writersbet.GetWritersBetHeader;
import com.ixrora.ui.writersbet.mapper.WritersFilterMapper;
import com.ixrora.ui.writersbet.mapper.WritersFilterMapper_Factory;
import com.ixrora.ui.writersbet.mapper.WritersHeaderMapper;
import com.ixrora.ui.writersbet.mapper.WritersHeaderMapper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WritersBetPresenter_Factory implements Factory {
  public final Provider<GetWritersBetHeader> headerProvider;

  public final Provider<ResourceRepository> resourcesProvider;

  public final Provider<WritersHeaderMapper> headerMapperProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<GetWritersBetFilter> filterProvider;

  public final Provider<WritersFilterMapper> filterMapperProvider;

  public final Provider<WritersBetFilterManager> filterManagerProvider;

  /**
   * Most parameters are raw Provider types, so the compiler does not check them against the
   * fields. A provider of the wrong type only fails, with a ClassCastException, when get() runs.
   */
  public WritersBetPresenter_Factory(Provider headerProvider,
      Provider resourcesProvider,
      WritersHeaderMapper_Factory headerMapperProvider,
      Provider alertDialogFactoryProvider,
      Provider filterProvider,
      WritersFilterMapper_Factory filterMapperProvider,
      Provider filterManagerProvider) {
    this.headerProvider = headerProvider;
    this.resourcesProvider = resourcesProvider;
    this.headerMapperProvider = headerMapperProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.filterProvider = filterProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the WritersBetPresenter constructor exactly.
    return new WritersBetPresenter(headerProvider.get(), resourcesProvider.get(), headerMapperProvider.get(), alertDialogFactoryProvider.get(), filterProvider.get(), filterMapperProvider.get(), filterManagerProvider.get());
  }
}
