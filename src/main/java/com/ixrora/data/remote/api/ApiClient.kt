/*
 * API client whose base URL comes from the ixrora.backend system property, with a built-in default
 * when it is unset. It returns the OkHttp client from the base class builder with no settings
 * added.
 */
package com.ixrora.data.remote.api

import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.remote.api.internal.UserAgent
import com.ixrora.data.remote.auth.Token
import com.ixrora.data.serialization.GsonProvider
import okhttp3.OkHttpClient

class ApiClient(
    gsonProvider: GsonProvider,
    token: Token,
    userAgent: UserAgent
) : BaseApiClient(
    System.getProperty("ixrora.backend", "https://api.sportsbook.example/"),
    gsonProvider,
    token,
    userAgent
) {

    override fun buildClient(logging: Boolean): OkHttpClient {
        return newClientBuilder(logging).build()
    }
}
