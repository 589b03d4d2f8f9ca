/*
 * Dagger MembersInjector for ResultFragment; its injectMembers body is empty, so it sets nothing
 * on the instance.
 */
package com.ixrora.ui.pools.results;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  @Override
  public void injectMembers(ResultFragment instance) {
  }
}
