/*
 * Injects nothing into a MemberReferenceFragment: injectMembers has an empty body, so calling it
 * leaves the instance unchanged.
 */
package com.ixrora.ui.memberReference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MemberReferenceFragment_MembersInjector implements MembersInjector<MemberReferenceFragment> {

  @Override
  public void injectMembers(MemberReferenceFragment instance) {
  }
}
