/*
 * Supplies DeleteCoupon objects to Dagger; the constructor keeps two providers, and each lookup
 * waits until get() is invoked.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeleteCoupon_Factory implements Factory<DeleteCoupon> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteCoupon_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteCoupon get() {
    // Nothing is cached, so each call returns a distinct DeleteCoupon; SelvoVexRepository is
    // obtained first because arguments are evaluated left to right.
    return new DeleteCoupon(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
