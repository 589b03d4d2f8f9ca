/*
 * Each get reads Gson, Token and UserAgent from their providers and calls provideApiClient on the
 * held NetworkModule. Since UserAgent is unscoped, every ApiClient built here gets a newly made
 * UserAgent.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.UserAgent
import com.ixrora.data.remote.auth.Token
import com.ixrora.data.serialization.GsonProvider

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class NetworkModule_ProvideApiClientFactory(
    @JvmField val module: NetworkModule,
    @JvmField val gsonProvider: Provider<GsonProvider>,
    @JvmField val tokenProvider: Provider<Token>,
    @JvmField val userAgentProvider: Provider<UserAgent>
) : Factory<ApiClient> {
    override fun get(): ApiClient = module.provideApiClient(gsonProvider.get(), tokenProvider.get(), userAgentProvider.get())
}
