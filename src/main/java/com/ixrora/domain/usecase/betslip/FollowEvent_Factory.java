package com.ixrora.domain.usecase.betslip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FollowEvent_Factory implements Factory<FollowEvent> {
  @Override
  public FollowEvent get() {
    throw null;
  }
}
