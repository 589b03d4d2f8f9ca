/*
 * Calls provideWebSocketClient on the held NetworkModule with storage, Gson and UserAgent read
 * from their providers. Each get builds another client, so whatever holds this factory must keep
 * the singleton scope.
 */
package com.ixrora.injection.module

import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.remote.api.internal.UserAgent
import com.ixrora.data.remote.socket.WebSocketClient
import com.ixrora.data.serialization.GsonProvider

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class NetworkModule_ProvideWebSocketClientFactory(
    @JvmField val module: NetworkModule,
    @JvmField val localStorageProvider: Provider<LocalStorage>,
    @JvmField val gsonProvider: Provider<GsonProvider>,
    @JvmField val userAgentProvider: Provider<UserAgent>
) : Factory<WebSocketClient> {
    override fun get(): WebSocketClient = module.provideWebSocketClient(localStorageProvider.get(), gsonProvider.get(), userAgentProvider.get())
}
