/*
 * Member injector for WriterFragment whose injectMembers leaves the passed fragment unchanged,
 * setting no fields.
 */
package com.ixrora.ui.eventcard.writer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WriterFragment_MembersInjector implements MembersInjector<WriterFragment> {

  @Override
  public void injectMembers(WriterFragment instance) {
  }
}
