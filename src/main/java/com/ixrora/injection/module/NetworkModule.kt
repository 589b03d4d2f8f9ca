/*
 * Builds the network clients: a singleton WebSocketClient, a reusable ApiClient, and an unscoped
 * UserAgent that both clients receive.
 */
package com.ixrora.injection.module

import android.os.Build

import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.UserAgent
import com.ixrora.data.remote.auth.Token
import com.ixrora.data.remote.socket.WebSocketClient
import com.ixrora.data.serialization.GsonProvider

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideWebSocketClient(
        localStorage: LocalStorage,
        gsonProvider: GsonProvider,
        userAgent: UserAgent
    ): WebSocketClient {
        // The constructor order is storage, user agent, Gson, not the parameter order. Being a
        // singleton, the client keeps the UserAgent given at its first creation.
        return WebSocketClient(
            localStorage,
            userAgent,
            gsonProvider
        )
    }

    @Provides
    @Reusable
    fun provideApiClient(
        gsonProvider: GsonProvider,
        token: Token,
        userAgent: UserAgent
    ): ApiClient {
        return ApiClient(gsonProvider, token, userAgent)
    }

    @Provides
    fun providesUserAgent(
        localStorage: LocalStorage
    ): UserAgent {
        // Rebuilt on every request, so it reads the current clientId from LocalStorage each time.
        // Build.VERSION.RELEASE is the device's Android release string.
        return UserAgent(
            localStorage.clientId,
            "ANDROID",
            Build.VERSION.RELEASE,
            "8.3.538"
        )
    }

    companion object
}
