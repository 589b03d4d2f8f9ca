/*
 * Builds a QuavoZoDetailPresenter on each get() call from a scratch use case, a detail mapper and
 * a session manager, each resolved through its stored provider at that moment. Because the mapper
 * comes from QuavoZoDetailMapper_Factory, every presenter gets a newly constructed mapper.
 */
package com.ixrora.ui.chanceGames.detail;

import com.ixrora.domain.usecase.quavoZo.GetQuavoZoScratch;
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoScratch_Factory;
import com.ixrora.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuavoZoDetailPresenter_Factory implements Factory {
  public final Provider<GetQuavoZoScratch> getQuavoZoScratchProvider;

  public final Provider<QuavoZoDetailMapper> quavoZoDetailMapperProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  // Two parameters are concrete generated factories and one is a raw Provider; all are stored
  // unchecked in typed fields.
  public QuavoZoDetailPresenter_Factory(
      GetQuavoZoScratch_Factory getQuavoZoScratchProvider,
      QuavoZoDetailMapper_Factory quavoZoDetailMapperProvider,
      Provider sessionManagerProvider) {
    this.getQuavoZoScratchProvider = getQuavoZoScratchProvider;
    this.quavoZoDetailMapperProvider = quavoZoDetailMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the presenter constructor. The three get() calls run from left
    // to right, so a failure in any provider prevents the presenter from being built.
    return new QuavoZoDetailPresenter(getQuavoZoScratchProvider.get(), quavoZoDetailMapperProvider.get(), sessionManagerProvider.get());
  }
}
