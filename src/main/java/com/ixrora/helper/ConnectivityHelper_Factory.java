/*
 * Dagger factory that creates a new ConnectivityHelper on every get() call, handing it the Android
 * Context that its single provider returns at that moment.
 */
package com.ixrora.helper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectivityHelper_Factory implements Factory<ConnectivityHelper> {
  public final Provider<Context> contextProvider;

  public ConnectivityHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ConnectivityHelper get() {
    return new ConnectivityHelper(contextProvider.get());
  }
}
