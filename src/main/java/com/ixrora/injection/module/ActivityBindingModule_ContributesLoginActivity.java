/*
 * Declares a Dagger subcomponent under the per-activity scope for injecting LoginActivity. The
 * nested factory receives the activity instance and creates the injector that supplies its
 * dependencies.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.login.LoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesLoginActivity {

    @PerActivity
    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }

    }
}
