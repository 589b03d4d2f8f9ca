/*
 * Retrofit interface whose single GET takes its full URL at call time through @Url instead of a
 * path fixed in the annotation.
 */
package com.ixrora.data.repository.livestream.remote

import com.ixrora.domain.usecase.livestream.model.img.ImgStreamResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface LiveStreamIMGService {

    @GET
    fun fetchImgStream(@Url url: String): ImgStreamResponse
}
