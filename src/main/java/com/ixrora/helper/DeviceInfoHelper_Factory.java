/*
 * Dagger factory that builds a fresh DeviceInfoHelper for each get() call, passing in the Android
 * Context obtained from its one provider at call time.
 */
package com.ixrora.helper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceInfoHelper_Factory implements Factory<DeviceInfoHelper> {
  public final Provider<Context> contextProvider;

  public DeviceInfoHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final DeviceInfoHelper get() {
    return new DeviceInfoHelper(contextProvider.get());
  }
}
