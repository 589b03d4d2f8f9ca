/*
 * Creates a new ProfileMenuPresenter on each get() from three providers, each queried once per
 * call in constructor order.
 */
package com.ixrora.ui.user.profile.menu;

import com.ixrora.session.SessionManager;
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController;
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController_Factory;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileMenuPresenter_Factory implements Factory<ProfileMenuPresenter> {
        public final Provider<ProfileNavigationController> profileNavigationController;

        public final Provider<Navigator> navigator;

        public final Provider<SessionManager> sessionManager;

        /**
         * profileNavigationController is the concrete ProfileNavigationController_Factory, whose
         * get() constructs a new controller each time, so no two presenters from this factory
         * share one. navigator and sessionManager are raw Providers stored without type or null
         * checks.
         */
        public ProfileMenuPresenter_Factory(
                ProfileNavigationController_Factory profileNavigationController,
                Provider navigator, Provider sessionManager) {
            this.profileNavigationController = profileNavigationController;
            this.navigator = navigator;
            this.sessionManager = sessionManager;
        }

        @Override
        public final ProfileMenuPresenter get() {
            return new ProfileMenuPresenter(profileNavigationController.get(), navigator.get(), sessionManager.get());
        }
    }
