package com.ixrora.ui.bulletin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BulletinFragment_MembersInjector implements MembersInjector<BulletinFragment> {
  @Override
  public void injectMembers(BulletinFragment instance) {
  }
}
