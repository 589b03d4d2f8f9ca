/*
 * Retrofit interface for the winning/losing endpoint; each map entry becomes one query parameter,
 * with its Int value sent as text.
 */
package com.ixrora.data.repository.winninglosing.remote

import com.ixrora.domain.usecase.winninglosing.model.WinningLosingResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface WinningLosingService {

    @GET("winning-losing/v2")
    fun fetchWinningLosing(@QueryMap events: HashMap<String, Int>): WinningLosingResponse
}
