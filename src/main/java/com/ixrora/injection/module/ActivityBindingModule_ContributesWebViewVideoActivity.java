/*
 * Declares a Dagger subcomponent in the per-activity scope for injecting WebViewVideoActivity. Its
 * nested factory is handed the activity instance and returns the injector, whose scoped objects
 * live as long as that activity.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.webviewvideo.WebViewVideoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesWebViewVideoActivity {

    @PerActivity
    @Subcomponent
    public interface WebViewVideoActivitySubcomponent extends AndroidInjector<WebViewVideoActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewVideoActivity> {
        }

    }
}
