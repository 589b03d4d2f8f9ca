/*
 * Dagger members injector for WritersBetDetailFragment whose injectMembers changes nothing, so
 * injection succeeds for any instance passed in.
 */
package com.ixrora.ui.writersbet.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WritersBetDetailFragment_MembersInjector implements MembersInjector<WritersBetDetailFragment> {
  @Override
  public void injectMembers(WritersBetDetailFragment instance) {
    // No members to inject.
  }
}
