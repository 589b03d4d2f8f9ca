/*
 * Declares a per-activity-scoped Dagger subcomponent that injects ProfileActivity. The nested
 * factory is given the activity instance and builds the subcomponent, whose scoped bindings are
 * shared within that activity.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.user.profile.ProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesProfileActivity {

    @PerActivity
    @Subcomponent
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileActivity> {
        }

    }
}
