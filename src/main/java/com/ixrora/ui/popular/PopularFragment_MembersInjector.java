/*
 * Dagger MembersInjector for PopularFragment; its injectMembers body is empty, so it sets nothing
 * on the instance.
 */
package com.ixrora.ui.popular;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PopularFragment_MembersInjector implements MembersInjector<PopularFragment> {
  @Override
  public void injectMembers(PopularFragment instance) {
  }
}
