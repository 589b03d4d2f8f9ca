/*
 * Declares a Dagger subcomponent in the per-activity scope for injecting SupportActivity. The
 * nested factory takes the activity instance and produces the injector, whose scoped objects last
 * as long as that activity.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.support.SupportActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesSupportActivity {

    @PerActivity
    @Subcomponent
    public interface SupportActivitySubcomponent extends AndroidInjector<SupportActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportActivity> {
        }

    }
}
