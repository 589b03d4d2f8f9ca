/*
 * Members injector for BulletinPresenter whose injectMembers sets nothing; its three extra fields
 * are written in BulletinPresenter_Factory.get() instead.
 */
package com.ixrora.ui.bulletin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BulletinPresenter_MembersInjector implements MembersInjector<BulletinPresenter> {
  @Override
  public void injectMembers(BulletinPresenter instance) {
  }
}
