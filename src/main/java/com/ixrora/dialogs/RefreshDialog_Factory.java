/*
 * Dagger factory that creates a new RefreshDialog on every get call, taking the activity from the
 * provider at that moment rather than at construction.
 */
package com.ixrora.dialogs;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefreshDialog_Factory implements Factory {
  public final Provider<AppCompatActivity> activityProvider;

  public RefreshDialog_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public final Object get() {
    return new RefreshDialog(activityProvider.get());
  }
}
