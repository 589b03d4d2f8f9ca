/*
 * Dagger Factory producing GetTicketCategories from the same two dependencies as the other
 * contact-us factories: a SupportRepository and a PostExecutionThread, each reached through a
 * Provider.
 */
package com.ixrora.domain.usecase.support.contactus;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.support.SupportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTicketCategories_Factory implements Factory<GetTicketCategories> {
  public final Provider<SupportRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Holding Providers instead of resolved objects defers lookup until get runs, so constructing
   * this factory does not create the repository.
   */
  public GetTicketCategories_Factory(Provider<SupportRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTicketCategories get() {
    return new GetTicketCategories(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
