/*
 * Dagger Factory that builds a ResultPresenter from two use cases, a ResultMapper, an
 * AlertDialogFactory and a ResourceRepository. The use cases and the mapper arrive as their
 * concrete factory types and the last two as raw Provider values. All five are stored as typed
 * Provider fields.
 */
package com.ixrora.ui.pools.results;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.pools.GetDrawListHistory;
import com.ixrora.domain.usecase.pools.GetDrawListHistory_Factory;
import com.ixrora.domain.usecase.pools.GetPoolsResult;
import com.ixrora.domain.usecase.pools.GetPoolsResult_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultPresenter_Factory implements Factory {
  public final Provider<GetPoolsResult> getPoolsResultProvider;

  public final Provider<GetDrawListHistory> getDrawListHistoryProvider;

  public final Provider<ResultMapper> resultMapperProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public ResultPresenter_Factory(GetPoolsResult_Factory getPoolsResultProvider,
      GetDrawListHistory_Factory getDrawListHistoryProvider,
      ResultMapper_Factory resultMapperProvider,
      Provider alertDialogFactoryProvider,
      Provider resourceRepositoryProvider) {
    this.getPoolsResultProvider = getPoolsResultProvider;
    this.getDrawListHistoryProvider = getDrawListHistoryProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  // Every provider is asked once per call and the results are passed in constructor order. A new
  // presenter is made each time with whatever instances the providers return, including a new
  // ResultMapper when the mapper provider is a ResultMapper_Factory.
  @Override
  public final Object get() {
    return new ResultPresenter(getPoolsResultProvider.get(), getDrawListHistoryProvider.get(), resultMapperProvider.get(), alertDialogFactoryProvider.get(), resourceRepositoryProvider.get());
  }
}
