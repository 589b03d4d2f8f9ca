/*
 * Domain-facing LiveStreamRepository that hands every call unchanged to LiveStreamRemote, which
 * implements the same interface. No method adds caching, mapping or error handling, so exceptions
 * from the remote reach the caller as they are, including IOException from the calls that resolve
 * the client IP. Stream methods take an authentication URL, plus a token for Perform, that the
 * caller must already hold.
 */
package com.ixrora.data.repository.livestream

import com.ixrora.data.repository.livestream.remote.LiveStreamRemote
import com.ixrora.domain.usecase.livestream.LiveStreamRepository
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
import javax.inject.Inject

class LiveStreamDataRepository @Inject constructor(private val liveStreamRemote: LiveStreamRemote) : LiveStreamRepository {

    override fun getHeader(): LiveStreamHeaderResponse {
        return liveStreamRemote.getHeader()
    }

    /**
     * externalCustomerId is passed on as given; unlike the BetRadar call, an empty id is not
     * dropped on this path.
     */
    override fun getPerformAuth(eventId: Long, externalCustomerId: String): PerformAuthResponse {
        return liveStreamRemote.getPerformAuth(eventId, externalCustomerId)
    }

    override fun getUnasAuth(streamId: String): UnasAuthResponse {
        return liveStreamRemote.getUnasAuth(streamId)
    }

    override fun getUnasStream(authenticationUrl: String): UnasStreamResponse {
        return liveStreamRemote.getUnasStream(authenticationUrl)
    }

    /**
     * A null eventType leaves the eventType query parameter off the request.
     */
    override fun getLiveStreamEvents(eventType: Int?): LiveStreamEventListResponse {
        return liveStreamRemote.getLiveStreamEvents(eventType)
    }

    /**
     * Declared to throw IOException for Java callers; the remote resolves the public client IP
     * before making the request.
     */
    @Throws(IOException::class)
    override fun getBetRadarStream(streamId: String): BetRadarStreamResponse {
        return liveStreamRemote.getBetRadarStream(streamId)
    }

    @Throws(IOException::class)
    override fun getImgAuth(streamId: String): ImgAuthResponse {
        return liveStreamRemote.getImgAuth(streamId)
    }

    /**
     * Takes the raw token because the remote adds the Bearer prefix itself, so callers must not
     * prefix it.
     */
    override fun getPerformStream(
            authenticationUrl: String,
            performAuthenticationToken: String
    ): PerformStreamResponse {
        return liveStreamRemote.getPerformStream(authenticationUrl, performAuthenticationToken)
    }

    /**
     * Same parameter as getLiveStreamEvents, but the remote sends it to the coupon-event endpoint
     * instead of the events endpoint.
     */
    override fun getLiveStreamEventsPage(eventType: Int?): LiveStreamEventListResponse {
        return liveStreamRemote.getLiveStreamEventsPage(eventType)
    }

    /**
     * Returns the same PerformAuthResponse type as getPerformAuth, but is keyed by stream id and
     * goes to the infront authentication endpoint with the client IP.
     */
    @Throws(IOException::class)
    override fun getPerformAuthToken(streamId: String): PerformAuthResponse {
        return liveStreamRemote.getPerformAuthToken(streamId)
    }

    /**
     * Takes no arguments; the remote supplies a fixed customerId value.
     */
    override fun getTjkUrl(): TjkUrlResponse {
        return liveStreamRemote.getTjkUrl()
    }

    override fun getImgStream(authenticationUrl: String): ImgStreamResponse {
        return liveStreamRemote.getImgStream(authenticationUrl)
    }
}
