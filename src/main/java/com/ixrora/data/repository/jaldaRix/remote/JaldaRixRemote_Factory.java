/*
 * Builds a JaldaRixRemote from the JaldaRixService its provider returns whenever get is called;
 * nothing is cached, so any sharing of instances has to come from the provider itself.
 */
package com.ixrora.data.repository.jaldaRix.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JaldaRixRemote_Factory implements Factory<JaldaRixRemote> {
  public final Provider<JaldaRixService> jaldaRixServiceProvider;

  public JaldaRixRemote_Factory(Provider<JaldaRixService> jaldaRixServiceProvider) {
    this.jaldaRixServiceProvider = jaldaRixServiceProvider;
  }

  @Override
  public final JaldaRixRemote get() {
    return new JaldaRixRemote(jaldaRixServiceProvider.get());
  }
}
