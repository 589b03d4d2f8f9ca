/*
 * Dagger members injector for WritersBetFragment whose injectMembers leaves the fragment
 * untouched, so any instance passes through unchanged.
 */
package com.ixrora.ui.writersbet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WritersBetFragment_MembersInjector implements MembersInjector<WritersBetFragment> {
  @Override
  public void injectMembers(WritersBetFragment instance) {
    // No members to inject.
  }
}
