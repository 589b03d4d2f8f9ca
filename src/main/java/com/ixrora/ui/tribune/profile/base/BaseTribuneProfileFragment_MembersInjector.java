/*
 * Members injector for the generic base profile fragment; injectMembers accepts any instance and
 * assigns nothing to it.
 */
package com.ixrora.ui.tribune.profile.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseTribuneProfileFragment_MembersInjector<P extends BaseTribuneProfileContract.Presenter<?>> implements MembersInjector<BaseTribuneProfileFragment<P>> {

  @Override
  public void injectMembers(BaseTribuneProfileFragment<P> instance) {
  }
}
