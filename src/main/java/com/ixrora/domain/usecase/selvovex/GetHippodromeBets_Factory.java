/*
 * Supplies GetHippodromeBets objects to Dagger by storing two providers and deferring their
 * resolution until get().
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetHippodromeBets_Factory implements Factory<GetHippodromeBets> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetHippodromeBets_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetHippodromeBets get() {
    // Returns a new GetHippodromeBets on each call; Java evaluates the arguments left to right, so
    // the repository is fetched before the thread.
    return new GetHippodromeBets(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
