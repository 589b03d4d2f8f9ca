/*
 * Dagger factory holding one FragmentManager provider. Each get() asks it for a FragmentManager
 * and wraps the result in a new ProfileNavigationController, so controllers are never reused
 * across calls.
 */
package com.ixrora.ui.user.profile.navigation;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileNavigationController_Factory implements Factory<ProfileNavigationController> {
        public final Provider<FragmentManager> fragmentManager;

        public ProfileNavigationController_Factory(Provider<FragmentManager> fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public final ProfileNavigationController get() {
            return new ProfileNavigationController(fragmentManager.get());
        }
    }
