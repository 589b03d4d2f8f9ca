/*
 * Declares a Dagger subcomponent under the per-activity scope for injecting PasswordActivity. The
 * nested factory takes the activity instance and produces the injector that populates its injected
 * fields.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.user.password.PasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesPasswordActivity {

    @PerActivity
    @Subcomponent
    public interface PasswordActivitySubcomponent extends AndroidInjector<PasswordActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PasswordActivity> {
        }

    }
}
