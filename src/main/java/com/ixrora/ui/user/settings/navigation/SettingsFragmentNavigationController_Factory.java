/*
 * Builds a SettingsFragmentNavigationController for Dagger from a FragmentManager provider; each
 * get() asks that provider for a manager and wraps it in a new controller.
 */
package com.ixrora.ui.user.settings.navigation;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsFragmentNavigationController_Factory implements Factory<SettingsFragmentNavigationController> {
    public final Provider<FragmentManager> fragmentManagerProvider;

    public SettingsFragmentNavigationController_Factory(Provider<FragmentManager> fragmentManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override 
    public final SettingsFragmentNavigationController get() {
        // No controller is cached, so two calls yield two separate controllers.
        return new SettingsFragmentNavigationController(fragmentManagerProvider.get());
    }
}
