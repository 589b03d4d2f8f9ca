/*
 * Implements Dagger's MembersInjector for WritersSelectionDialog with an injectMembers that
 * assigns nothing, so a passed instance stays unchanged.
 */
package com.ixrora.ui.writersbet.writersfilter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WritersSelectionDialog_MembersInjector implements MembersInjector<WritersSelectionDialog> {
  public WritersSelectionDialog_MembersInjector() {
  }

  @Override
  public void injectMembers(WritersSelectionDialog instance) {
  }
}
