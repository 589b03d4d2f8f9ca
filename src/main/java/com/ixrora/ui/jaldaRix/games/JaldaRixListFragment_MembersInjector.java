/*
 * Dagger member injector for the list fragment; injectMembers sets no fields, so injecting changes
 * nothing.
 */
package com.ixrora.ui.jaldaRix.games;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JaldaRixListFragment_MembersInjector implements MembersInjector<JaldaRixListFragment> {

  @Override
  public void injectMembers(JaldaRixListFragment instance) {
  }
}
