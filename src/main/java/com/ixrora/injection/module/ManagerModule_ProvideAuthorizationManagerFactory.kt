/*
 * Holds a ManagerModule instance and four providers. Each get reads a Context, Token,
 * SessionManager and LocalStorage and calls the module's provideAuthorizationManager, returning a
 * new manager.
 */
package com.ixrora.injection.module

import android.content.Context

import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.remote.auth.Token
import com.ixrora.session.AuthorizationManager
import com.ixrora.session.SessionManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class ManagerModule_ProvideAuthorizationManagerFactory(
        @JvmField val module: ManagerModule,
        @JvmField val contextProvider: Provider<Context>,
        @JvmField val tokenProvider: Provider<Token>,
        @JvmField val sessionManagerProvider: Provider<SessionManager>,
        @JvmField val localStorageProvider: Provider<LocalStorage>
) : Factory<AuthorizationManager> {
    /**
     * Needs the module object rather than a static call, because ManagerModule's provide methods
     * are instance methods.
     */
    override fun get(): AuthorizationManager = module.provideAuthorizationManager(contextProvider.get(), tokenProvider.get(), sessionManagerProvider.get(), localStorageProvider.get())
}
