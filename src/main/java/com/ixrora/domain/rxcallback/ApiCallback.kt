/*
 * Receives a use case's result on success, or an ApiError on failure.
 */
package com.ixrora.domain.rxcallback

import com.ixrora.domain.usecase.ApiError
import java.io.IOException

interface ApiCallback<in T> {
    @Throws(IOException::class)
    fun onSuccess(result: T)

    fun onError(error: ApiError)
}
