/*
 * Dagger MembersInjector for JaldaRixActivity; its injectMembers method sets nothing and leaves
 * the given activity unchanged.
 */
package com.ixrora.ui.jaldaRix;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JaldaRixActivity_MembersInjector implements MembersInjector<JaldaRixActivity> {

  @Override
  public void injectMembers(JaldaRixActivity instance) {
  }

}
