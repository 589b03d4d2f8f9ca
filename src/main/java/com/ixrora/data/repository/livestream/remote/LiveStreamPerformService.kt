/*
 * Retrofit interface that fetches a Perform stream from a URL given at call time, with four
 * request headers that LiveStreamRemote fills in, including an Accept value that asks for gzip.
 */
package com.ixrora.data.repository.livestream.remote

import com.ixrora.domain.usecase.livestream.model.PerformStreamResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface LiveStreamPerformService {

    @GET
    fun fetchPerformStream(
            @Url url: String,
            @Header("pf_hostpage") pfHostPage: String,
            @Header("Referer") referer: String,
            @Header("Authorization") bearerToken: String,
            @Header("Accept") gzip: String
    ): PerformStreamResponse
}
