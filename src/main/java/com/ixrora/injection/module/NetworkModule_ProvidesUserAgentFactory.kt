/*
 * Each get reads the LocalStorage provider and asks the held NetworkModule for a new UserAgent,
 * which picks up the current clientId.
 */
package com.ixrora.injection.module

import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.remote.api.internal.UserAgent

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class NetworkModule_ProvidesUserAgentFactory(
    @JvmField val module: NetworkModule,
    @JvmField val localStorageProvider: Provider<LocalStorage>
) : Factory<UserAgent> {
    override fun get(): UserAgent = module.providesUserAgent(localStorageProvider.get())
}
