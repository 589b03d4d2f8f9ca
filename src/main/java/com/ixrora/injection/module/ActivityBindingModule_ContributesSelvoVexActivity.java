/*
 * Declares a per-activity-scoped Dagger subcomponent that injects SelvoVexActivity. The nested
 * factory takes the activity instance and builds the subcomponent that fills its injected members.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.selvovex.SelvoVexActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesSelvoVexActivity {

    @PerActivity
    @Subcomponent
    public interface SelvoVexActivitySubcomponent extends AndroidInjector<SelvoVexActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelvoVexActivity> {
        }

    }
}
