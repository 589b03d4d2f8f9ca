package com.ixrora.data.remote.api

import com.ixrora.data.remote.api.internal.BaseApiClient
import okhttp3.OkHttpClient

// This client cannot be constructed: the constructor always throws a NullPointerException.
class TestApiClient : BaseApiClient(null!!, null!!, null!!, null!!) {

    override fun buildClient(logging: Boolean): OkHttpClient {
        return newClientBuilder(logging).build()
    }
}
