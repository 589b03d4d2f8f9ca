/*
 * Declares a Dagger subcomponent in the per-activity scope for injecting RegisterActivity. Its
 * nested factory receives the activity instance and creates the injector that supplies the
 * activity's dependencies.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.register.RegisterActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesRegisterActivity {

    @PerActivity
    @Subcomponent
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterActivity> {
        }

    }
}
