package com.ixrora.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

  public BaseActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(BaseActivity instance) {
  }
}
