/*
 * Implements Dagger's MembersInjector for the help fragment, whose injection step sets nothing.
 */
package com.ixrora.ui.jaldaRix.help.helpDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JaldaRixHelpFragment_MembersInjector implements MembersInjector<JaldaRixHelpFragment> {

  /**
   * The empty body leaves the given instance unchanged.
   */
  @Override
  public void injectMembers(JaldaRixHelpFragment instance) {
  }
}
