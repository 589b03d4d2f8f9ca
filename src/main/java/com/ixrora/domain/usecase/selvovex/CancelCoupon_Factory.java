/*
 * Supplies CancelCoupon objects to Dagger by storing a SelvoVexRepository provider and a
 * post-execution-thread provider and resolving both in get().
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CancelCoupon_Factory implements Factory<CancelCoupon> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CancelCoupon_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CancelCoupon get() {
    // A new CancelCoupon is built on every call; the repository argument is evaluated before the
    // post-execution thread.
    return new CancelCoupon(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
