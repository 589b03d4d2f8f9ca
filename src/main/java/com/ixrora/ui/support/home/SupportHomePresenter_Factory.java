/*
 * Builds a SupportHomePresenter on each get() call by asking the stored provider for a navigation
 * controller. The constructor takes SupportNavigationController_Factory itself as that provider,
 * so each presenter gets a newly constructed controller rather than a shared one.
 */
package com.ixrora.ui.support.home;

import com.ixrora.ui.support.navigation.SupportNavigationController;
import com.ixrora.ui.support.navigation.SupportNavigationController_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportHomePresenter_Factory implements Factory<SupportHomePresenter> {
    public final Provider<SupportNavigationController> navigationControllerProvider;
    public SupportHomePresenter_Factory(SupportNavigationController_Factory navigationControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
    }
    @Override
    public SupportHomePresenter get() {
        // The navigation provider is called here, not in the constructor, so each get() pulls its
        // own controller.
        return new SupportHomePresenter(navigationControllerProvider.get());
    }
}
