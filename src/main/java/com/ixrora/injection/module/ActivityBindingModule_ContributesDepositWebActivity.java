/*
 * Declares a per-activity-scoped Dagger subcomponent that injects DepositWebActivity. Its nested
 * factory is handed the activity instance and builds the subcomponent, so scoped bindings live as
 * long as that activity.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.webview.deposit.DepositWebActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesDepositWebActivity {

    @PerActivity
    @Subcomponent
    public interface DepositWebActivitySubcomponent extends AndroidInjector<DepositWebActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DepositWebActivity> {
        }

    }
}
