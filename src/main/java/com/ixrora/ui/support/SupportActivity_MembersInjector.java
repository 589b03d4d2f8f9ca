/*
 * MembersInjector for SupportActivity. Its injectMembers throws UnsupportedOperationException on
 * every call, so it sets no fields.
 */
package com.ixrora.ui.support;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  @Override
  public void injectMembers(SupportActivity instance) {
    throw new UnsupportedOperationException();
  }
}
