package com.ixrora.ui.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {

  @Override
  public void injectMembers(HomeFragment instance) {
  }
}
