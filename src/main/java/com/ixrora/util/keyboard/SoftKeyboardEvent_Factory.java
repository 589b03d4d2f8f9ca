/*
 * Dagger factory that builds a SoftKeyboardEvent for an Activity, resolving the activity provider
 * each time get is called and returning a new instance.
 */
package com.ixrora.util.keyboard;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoftKeyboardEvent_Factory implements Factory {
  public final Provider<Activity> activityProvider;

  public SoftKeyboardEvent_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public final Object get() {
    return new SoftKeyboardEvent(activityProvider.get());
  }
}
