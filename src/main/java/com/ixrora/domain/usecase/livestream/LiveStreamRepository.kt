/*
 * Declares the data access for live streaming: listing events that can be streamed, then getting
 * provider-specific authorization and stream details for an event. The stream calls for Unas, Img
 * and Perform take a session id, auth string or session token rather than only an event id. Only
 * the Img auth, Perform token and BetRadar calls declare IOException, so Java callers must catch
 * it there.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.usecase.livestream.model.LiveStreamEventListResponse
import com.ixrora.domain.usecase.livestream.model.PerformStreamResponse
import com.ixrora.domain.usecase.livestream.model.TjkUrlResponse
import com.ixrora.domain.usecase.livestream.model.UnasStreamResponse
import com.ixrora.domain.usecase.livestream.model.betradar.BetRadarStreamResponse
import com.ixrora.domain.usecase.livestream.model.header.LiveStreamHeaderResponse
import com.ixrora.domain.usecase.livestream.model.img.ImgAuthResponse
import com.ixrora.domain.usecase.livestream.model.img.ImgStreamResponse
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse
import com.ixrora.domain.usecase.livestream.model.unas.UnasAuthResponse

import java.io.IOException

interface LiveStreamRepository {

    fun getTjkUrl(): TjkUrlResponse

    /**
     * Both listing calls return the same response type; this one filters by a nullable event type,
     * the next by a nullable page number.
     */
    fun getLiveStreamEvents(eventType: Int?): LiveStreamEventListResponse

    fun getLiveStreamEventsPage(page: Int?): LiveStreamEventListResponse

    fun getUnasAuth(eventId: String): UnasAuthResponse

    fun getUnasStream(sessionId: String): UnasStreamResponse

    @Throws(IOException::class)
    fun getImgAuth(eventId: String): ImgAuthResponse

    fun getImgStream(imgAuth: String): ImgStreamResponse

    @Throws(IOException::class)
    fun getPerformAuthToken(token: String): PerformAuthResponse

    /**
     * Takes the event id as a Long, unlike the String event ids used by the other calls.
     */
    fun getPerformAuth(sbsEventId: Long, token: String): PerformAuthResponse

    fun getPerformStream(sessionToken: String, eventId: String): PerformStreamResponse

    fun getHeader(): LiveStreamHeaderResponse

    @Throws(IOException::class)
    fun getBetRadarStream(eventId: String): BetRadarStreamResponse
}
