/*
 * Declares a per-activity-scoped Dagger subcomponent that injects DefMVVMActivity. Its nested
 * factory takes the activity instance and builds the subcomponent that fills its injected members.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.internal.def.DefMVVMActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesMVVMAct {

    @PerActivity
    @Subcomponent
    public interface DefMVVMActivitySubcomponent extends AndroidInjector<DefMVVMActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DefMVVMActivity> {
        }

    }
}
