/*
 * Dagger Factory that creates SendEmailVerificationWithCode by pulling a SupportRepository and a
 * PostExecutionThread from its two providers whenever get is invoked.
 */
package com.ixrora.domain.usecase.support.contactus;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.support.SupportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendEmailVerificationWithCode_Factory implements Factory<SendEmailVerificationWithCode> {
  public final Provider<SupportRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SendEmailVerificationWithCode_Factory(Provider<SupportRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendEmailVerificationWithCode get() {
    // No caching happens here: two get calls produce two use case objects, and whether they share
    // the repository or thread object is up to those providers.
    return new SendEmailVerificationWithCode(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
