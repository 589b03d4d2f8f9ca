/*
 * Declares a Dagger module holding a PerChildFragment-scoped subcomponent that injects
 * TribuneNotificationSettingsFragment; its nested Factory builds that subcomponent for a given
 * fragment instance.
 */
package com.ixrora.ui.tribune.settings.notification;

import com.ixrora.injection.scopes.PerChildFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class TribuneSettingsFragmentModule_ContributesTribuneSettingsFragment {
  @PerChildFragment
  @Subcomponent
  public interface TribuneNotificationSettingsFragmentSubcomponent extends AndroidInjector<TribuneNotificationSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneNotificationSettingsFragment> {
    }
  }
}
