/*
 * Supplies a FragmentManager to Dagger by delegating to ActivityModule.provideFragmentManager with
 * the activity taken from an injected provider.
 */
package com.ixrora.injection.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_Companion_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_Companion_ProvideFragmentManagerFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public final FragmentManager get() {
    // The activity is resolved on every get() call rather than in the constructor, so each result
    // matches the provider's current activity.
    return ActivityModule.provideFragmentManager(activityProvider.get());
  }
}
