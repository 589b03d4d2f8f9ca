/*
 * Dagger factory that constructs a new FingerprintHandler on each get() call, giving it the
 * Android Context that its single provider returns at call time, with no caching.
 */
package com.ixrora.helper.fingerprints;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FingerprintHandler_Factory implements Factory<FingerprintHandler> {
  public final Provider<Context> contextProvider;

  public FingerprintHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final FingerprintHandler get() {
    return new FingerprintHandler(contextProvider.get());
  }
}
