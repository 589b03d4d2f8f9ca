/*
 * Assembles a WriterPresenter from nine dependencies, each held as a provider. The constructor
 * stores the providers once in final fields. get() then asks every provider for a value in the
 * order of the WriterPresenter constructor and passes the values straight through, so each call
 * builds a new presenter. Three inputs must be concrete factories, namely GetWriter_Factory,
 * WriterMapper_Factory and GetSelectionEvents_Factory, while the rest can be any Provider.
 */
package com.ixrora.ui.eventcard.writer;

import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.domain.usecase.eventcard.writer.GetWriter;
import com.ixrora.domain.usecase.eventcard.writer.GetWriter_Factory;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.mapper.GameListMapper;
import com.ixrora.ui.eventcard.writer.mapper.WriterMapper;
import com.ixrora.ui.eventcard.writer.mapper.WriterMapper_Factory;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WriterPresenter_Factory implements Factory<WriterPresenter> {

  public final Provider<GetWriter> getWriterProvider;

  /**
   * Fed by a WriterMapper_Factory, which itself pulls a GameListMapper, BetMapper and
   * ResourceRepository on every get(), so each presenter also gets a new mapper.
   */
  public final Provider<WriterMapper> writerMapperProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<GetSelectionEvents> getSelectionEventsProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<BetManager> betManagerProvider;

  public final Provider<BetMapper> betMapperProvider;

  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  public final Provider<GameListMapper> gameListMapperProvider;

  /**
   * No null check runs here; a null provider only fails with a NullPointerException when get()
   * dereferences it.
   */
  public WriterPresenter_Factory(GetWriter_Factory getWriterProvider,
      WriterMapper_Factory writerMapperProvider, Provider<AlerterHelper> alerterHelperProvider,
      GetSelectionEvents_Factory getSelectionEventsProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<BetManager> betManagerProvider, Provider<BetMapper> betMapperProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider,
      Provider<GameListMapper> gameListMapperProvider) {
    this.getWriterProvider = getWriterProvider;
    this.writerMapperProvider = writerMapperProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.getSelectionEventsProvider = getSelectionEventsProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.betManagerProvider = betManagerProvider;
    this.betMapperProvider = betMapperProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
    this.gameListMapperProvider = gameListMapperProvider;
  }

  @Override
  public WriterPresenter get() {
    // Java evaluates these arguments left to right, so providers are queried in field order; if
    // one throws, later providers are not called and no presenter is made.
    return new WriterPresenter(getWriterProvider.get(), writerMapperProvider.get(), alerterHelperProvider.get(), getSelectionEventsProvider.get(), resourceRepositoryProvider.get(), betManagerProvider.get(), betMapperProvider.get(), homeNavigationControllerProvider.get(), gameListMapperProvider.get());
  }
}
