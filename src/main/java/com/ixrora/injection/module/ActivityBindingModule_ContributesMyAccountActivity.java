/*
 * Declares a per-activity-scoped Dagger subcomponent that injects AccountActivity. Its nested
 * factory receives the activity instance and builds the subcomponent, so scoped objects last as
 * long as that activity.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.user.account.AccountActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesMyAccountActivity {

    @PerActivity
    @Subcomponent
    public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountActivity> {
        }

    }
}
