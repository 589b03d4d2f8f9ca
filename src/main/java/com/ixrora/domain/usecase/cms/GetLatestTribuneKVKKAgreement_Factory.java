/*
 * Creates GetLatestTribuneKVKKAgreement instances for Dagger; get() asks the stored CmsRepository
 * provider and PostExecutionThread provider for values and passes them to the constructor.
 */
package com.ixrora.domain.usecase.cms;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLatestTribuneKVKKAgreement_Factory implements Factory {
  public final Provider<CmsRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLatestTribuneKVKKAgreement_Factory(Provider<CmsRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final Object get() {
    // No instance is cached, so each lookup through this factory gives a distinct object, exposed
    // as Object under the raw Factory type.
    return new GetLatestTribuneKVKKAgreement(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
