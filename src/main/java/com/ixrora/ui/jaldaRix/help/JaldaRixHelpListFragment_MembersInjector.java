/*
 * Dagger MembersInjector for JaldaRixHelpListFragment; injectMembers has an empty body and leaves
 * the fragment untouched.
 */
package com.ixrora.ui.jaldaRix.help;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JaldaRixHelpListFragment_MembersInjector implements MembersInjector<JaldaRixHelpListFragment> {

  @Override
  public void injectMembers(JaldaRixHelpListFragment instance) {
  }
}
