/*
 * Dagger MembersInjector for WritersListFragment whose injectMembers sets no fields, leaving the
 * given fragment unchanged.
 */
package com.ixrora.ui.writersbet.writerslist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WritersListFragment_MembersInjector implements MembersInjector<WritersListFragment> {
  public WritersListFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(WritersListFragment instance) {
  }
}
