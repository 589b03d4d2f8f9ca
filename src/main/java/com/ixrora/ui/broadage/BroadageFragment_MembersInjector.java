/*
 * Members injector for BroadageFragment whose injectMembers is empty, so no fields are set through
 * it.
 */
package com.ixrora.ui.broadage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BroadageFragment_MembersInjector implements MembersInjector<BroadageFragment> {
  @Override
  public void injectMembers(BroadageFragment instance) {
  }
}
