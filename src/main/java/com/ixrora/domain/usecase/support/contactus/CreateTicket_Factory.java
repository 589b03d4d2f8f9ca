/*
 * Dagger Factory for CreateTicket that stores a SupportRepository provider and a
 * PostExecutionThread provider and combines their results into a new use case on each get call.
 */
package com.ixrora.domain.usecase.support.contactus;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.support.SupportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateTicket_Factory implements Factory<CreateTicket> {
  public final Provider<SupportRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The providers are stored without a null check, so a null provider fails only later, when get
   * dereferences it.
   */
  public CreateTicket_Factory(Provider<SupportRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreateTicket get() {
    return new CreateTicket(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
