/*
 * Retrofit endpoints for odd-change history, where both the event id and the market outcomes
 * travel as query parameters.
 */
package com.ixrora.data.repository.eventchanges.remote

import com.ixrora.domain.usecase.eventchanges.response.EventOddChangesResponse
import com.ixrora.domain.usecase.eventchanges.response.OddChangesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface EventChangesService {

    /**
     * Retrofit repeats marketOutcome once per list element, so ["a","b"] becomes
     * marketOutcome=a&marketOutcome=b, and an empty list adds no marketOutcome parameter.
     */
    @GET("odd-change/history")
    fun getOddChanges(
        @Query("eventId") eventId: Long,
        @Query("marketOutcome") marketOutcome: List<String>
    ): OddChangesResponse

    @GET("v2/odd-change/history")
    fun getEventOddChanges(
        @Query("eventId") eventId: Long,
        @Query("marketOutcome") marketOutcome: List<String>
    ): EventOddChangesResponse
}
