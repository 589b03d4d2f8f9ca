/*
 * MembersInjector for AboutFragment. Its injectMembers throws UnsupportedOperationException for
 * every instance, so it sets no fields.
 */
package com.ixrora.ui.support.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  @Override
  public void injectMembers(AboutFragment instance) {
    throw new UnsupportedOperationException();
  }
}
