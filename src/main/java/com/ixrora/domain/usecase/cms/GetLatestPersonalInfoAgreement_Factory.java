/*
 * Builds GetLatestPersonalInfoAgreement objects for Dagger from a CmsRepository and a
 * PostExecutionThread, each drawn from a provider passed to the constructor and never reassigned.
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
public final class GetLatestPersonalInfoAgreement_Factory implements Factory {
  public final Provider<CmsRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLatestPersonalInfoAgreement_Factory(Provider<CmsRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final Object get() {
    // Every call returns a new instance rather than a cached one, typed as Object because the
    // class implements the raw Factory interface.
    return new GetLatestPersonalInfoAgreement(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
