/*
 * Declares a Dagger subcomponent under the per-activity scope for injecting CampaignsActivity. The
 * nested factory receives each activity instance and returns the injector that supplies its
 * dependencies.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.campaigns.CampaignsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesCampaignsActivity {

    @PerActivity
    @Subcomponent
    public interface CampaignsActivitySubcomponent extends AndroidInjector<CampaignsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CampaignsActivity> {
        }

    }
}
