/*
 * Builds MainDrawerPresenter instances on demand. Five Providers are kept in public final fields:
 * session manager, user ID, navigator, home navigation controller and analytics manager. Each
 * get() call asks every Provider for a value and passes the five values, in that order, to the
 * presenter's constructor, so every call yields a new presenter.
 */
package com.ixrora.ui.main.drawer;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.remote.auth.UserID;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainDrawerPresenter_Factory implements Factory<MainDrawerPresenter> {

    /**
     * Only stores the Providers; no dependency is created until get() is called.
     */
    public MainDrawerPresenter_Factory(Provider<SessionManager> sessionManagerProvider, Provider<UserID> userIDProvider, Provider<Navigator> navigatorProvider, Provider<HomeNavigationController> homeNavigationControllerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.userIDProvider = userIDProvider;
        this.navigatorProvider = navigatorProvider;
        this.homeNavigationControllerProvider = homeNavigationControllerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * The arguments follow the constructor's parameter order. If any Provider throws, no presenter
     * is built and the exception propagates to the caller.
     */
    @Override // javax.inject.Provider
    public final MainDrawerPresenter get() {
        return new MainDrawerPresenter(this.sessionManagerProvider.get(), this.userIDProvider.get(), this.navigatorProvider.get(), this.homeNavigationControllerProvider.get(), this.analyticsManagerProvider.get());
    }

    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<UserID> userIDProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<HomeNavigationController> homeNavigationControllerProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
}
