/*
 * Retrofit interface that fetches a Unas stream from a URL supplied at call time through @Url.
 */
package com.ixrora.data.repository.livestream.remote

import com.ixrora.domain.usecase.livestream.model.UnasStreamResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface LiveStreamUnasService {

    @GET
    fun fetchUnasStream(@Url url: String): UnasStreamResponse
}
