/*
 * Provides session and analytics objects with no scope, so each injection builds a new
 * AuthorizationManager, AnalyticsManager or AnalyticsWebInterface.
 */
package com.ixrora.injection.module

import android.content.Context

import com.ixrora.analytics.AnalyticsManager
import com.ixrora.analytics.AnalyticsProvider
import com.ixrora.analytics.AnalyticsWebInterface
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.remote.auth.Token
import com.ixrora.session.AuthorizationManager
import com.ixrora.session.SessionManager

import dagger.Module
import dagger.Provides

@Module
class ManagerModule {

    @Provides
    fun provideAuthorizationManager(
            context: Context,
            token: Token,
            sessionManager: SessionManager,
            localStorage: LocalStorage
    ): AuthorizationManager {
        // The constructor order is context, local storage, token, session manager, which differs
        // from the parameter order above.
        return AuthorizationManager(context, localStorage, token, sessionManager)
    }

    @Provides
    fun providesAnalyticsManager(
            context: Context,
            providers: MutableSet<AnalyticsProvider>
    ): AnalyticsManager {
        // Passes an empty map as the second argument, alongside the injected set of analytics
        // providers.
        return AnalyticsManager(context, emptyMap(), providers)
    }

    @Provides
    fun providesAnalyticsWebInterface(analyticsManager: AnalyticsManager): AnalyticsWebInterface {
        // Because the manager binding is unscoped, each web interface gets its own newly built
        // AnalyticsManager.
        return AnalyticsWebInterface(analyticsManager)
    }
}
