package com.ixrora.domain.usecase.betslip;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowEvent_Factory implements Factory<FollowEvent> {
  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FollowEvent_Factory(Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FollowEvent get() {
    return new FollowEvent(postExecutionThreadProvider.get());
  }
}
