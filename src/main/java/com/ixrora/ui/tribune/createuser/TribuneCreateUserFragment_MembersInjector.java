/*
 * Dagger members injector for TribuneCreateUserFragment whose injectMembers leaves the given
 * fragment unchanged, so no fields are filled here.
 */
package com.ixrora.ui.tribune.createuser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneCreateUserFragment_MembersInjector implements MembersInjector<TribuneCreateUserFragment> {
  @Override
  public void injectMembers(TribuneCreateUserFragment instance) {
  }
}
