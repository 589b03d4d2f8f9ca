/*
 * Builds a DeepLinkHandler on demand, resolving its single SessionManager dependency from the held
 * provider only when get() runs, so each call constructs a new handler.
 */
package com.ixrora.navigation.deeplink;

import com.ixrora.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeepLinkHandler_Factory implements Factory {
  public final Provider<SessionManager> sessionManagerProvider;

  public DeepLinkHandler_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final Object get() {
    return new DeepLinkHandler(sessionManagerProvider.get());
  }
}
