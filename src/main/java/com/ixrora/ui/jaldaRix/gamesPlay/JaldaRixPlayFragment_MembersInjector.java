/*
 * Dagger member injector for the play fragment; injectMembers sets no fields on it.
 */
package com.ixrora.ui.jaldaRix.gamesPlay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JaldaRixPlayFragment_MembersInjector implements MembersInjector<JaldaRixPlayFragment> {

  @Override
  public void injectMembers(JaldaRixPlayFragment instance) {
  }
}
