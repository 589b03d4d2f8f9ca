/*
 * Dagger members injector for RegisterFormFragment; injectMembers sets no fields, so injecting a
 * fragment leaves it unchanged.
 */
package com.ixrora.ui.register.form;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RegisterFormFragment_MembersInjector implements MembersInjector<RegisterFormFragment> {

  @Override
  public void injectMembers(RegisterFormFragment instance) {
  }
}
