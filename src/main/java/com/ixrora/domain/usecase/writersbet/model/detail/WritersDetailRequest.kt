/*
 * Gson-serialized request naming an author by id plus the page and size to fetch.
 */
package com.ixrora.domain.usecase.writersbet.model.detail

import com.google.gson.annotations.SerializedName

class WritersDetailRequest(
    @SerializedName("authorId") val authorId: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("size") val size: Int
)
