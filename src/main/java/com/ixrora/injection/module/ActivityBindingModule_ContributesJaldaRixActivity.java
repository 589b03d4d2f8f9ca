/*
 * Declares a Dagger subcomponent in the per-activity scope for injecting JaldaRixActivity. The
 * nested factory takes the activity instance and produces the injector that populates its injected
 * fields.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.jaldaRix.JaldaRixActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesJaldaRixActivity {

    @PerActivity
    @Subcomponent
    public interface JaldaRixActivitySubcomponent extends AndroidInjector<JaldaRixActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JaldaRixActivity> {
        }

    }
}
