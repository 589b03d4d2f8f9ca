/*
 * Supplies GetTeamAndCities objects to Dagger from a CmsRepository provider and a
 * PostExecutionThread provider; unlike its raw neighbours, it implements
 * Factory<GetTeamAndCities>.
 */
package com.ixrora.domain.usecase.cms;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTeamAndCities_Factory implements Factory<GetTeamAndCities> {
  public final Provider<CmsRepository> cmsRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTeamAndCities_Factory(Provider<CmsRepository> cmsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTeamAndCities get() {
    // The typed Factory lets get() return GetTeamAndCities directly, with no cast at the caller; a
    // new object is built per call.
    return new GetTeamAndCities(cmsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
