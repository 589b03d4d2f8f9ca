/*
 * Injects nothing into a LoginReferenceFragment: injectMembers has an empty body, so the instance
 * is left unchanged.
 */
package com.ixrora.ui.memberReference.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LoginReferenceFragment_MembersInjector implements MembersInjector<LoginReferenceFragment> {

  @Override
  public void injectMembers(LoginReferenceFragment instance) {
  }
}
