/*
 * Declares a Dagger subcomponent under the per-activity scope for injecting SettingsActivity. The
 * nested factory is handed the activity instance and returns the injector that provides its
 * dependencies.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.user.settings.SettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesSettingsActivity {

    @PerActivity
    @Subcomponent
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {
        }

    }
}
