/*
 * Creates an UpdateUserTeamAndCityInfo for Dagger from two stored providers, one for the
 * repository and one for the post-execution thread.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateUserTeamAndCityInfo_Factory implements Factory {
  public final Provider<UserRepository> userRepository;
  public final Provider<PostExecutionThread> postExecutionThread;

  public UpdateUserTeamAndCityInfo_Factory(Provider<UserRepository> userRepository,
      Provider<PostExecutionThread> postExecutionThread) {
    this.userRepository = userRepository;
    this.postExecutionThread = postExecutionThread;
  }

  @Override
  public final Object get() {
    // Both providers are queried on every get() call, so whether callers share one repository or
    // thread is decided by the providers themselves.
    UpdateUserTeamAndCityInfo instance = new UpdateUserTeamAndCityInfo(userRepository.get(), postExecutionThread.get());
    return instance;
  }
}
