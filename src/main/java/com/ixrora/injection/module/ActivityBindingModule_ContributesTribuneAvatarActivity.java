/*
 * Declares a Dagger subcomponent under the per-activity scope for injecting TribuneAvatarActivity.
 * Its nested factory receives the activity instance and creates the injector, so scoped bindings
 * are shared within that activity.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.tribune.avatar.TribuneAvatarActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesTribuneAvatarActivity {

    @PerActivity
    @Subcomponent
    public interface TribuneAvatarActivitySubcomponent extends AndroidInjector<TribuneAvatarActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TribuneAvatarActivity> {
        }

    }
}
