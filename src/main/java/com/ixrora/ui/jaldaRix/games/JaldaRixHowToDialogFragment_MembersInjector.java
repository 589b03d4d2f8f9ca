/*
 * Dagger member injector for the how-to dialog fragment; injectMembers leaves the instance
 * unchanged.
 */
package com.ixrora.ui.jaldaRix.games;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JaldaRixHowToDialogFragment_MembersInjector implements MembersInjector<JaldaRixHowToDialogFragment> {

  @Override
  public void injectMembers(JaldaRixHowToDialogFragment instance) {
  }
}
