/*
 * Fulfils the MembersInjector contract for TribuneRemote with an injectMembers method that leaves
 * the passed instance unchanged.
 */
package com.ixrora.data.repository.tribune.remote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneRemote_MembersInjector implements MembersInjector<TribuneRemote> {
  // Field injection happens in TribuneRemote_Factory.
  @Override
  public void injectMembers(TribuneRemote instance) {
  }
}
