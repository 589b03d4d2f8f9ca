/*
 * Handles the network side of live streaming by sending each LiveStreamRepository call to one of
 * four Retrofit services. LiveStreamService covers headers, event lists and provider
 * authentication, while the Perform, IMG and Unas services fetch streams from URLs the caller
 * supplies. The authentication calls that need a client address resolve the public IP first and
 * send it as a header. Perform stream requests get their fixed header values built here.
 */
package com.ixrora.data.repository.livestream.remote

import com.ixrora.data.remote.auth.ExternalCustomerID
import com.ixrora.data.remote.internal.IpAddressHelper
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
import timber.log.Timber

open class LiveStreamRemote @Inject constructor(
        private val liveStreamService: LiveStreamService,
        private val performService: LiveStreamPerformService,
        private val imgService: LiveStreamIMGService,
        private val unasService: LiveStreamUnasService,
        private val ipAddressHelper: IpAddressHelper,
        private val customerID: ExternalCustomerID
) : LiveStreamRepository {

    override fun getHeader(): LiveStreamHeaderResponse {
        return liveStreamService.fetchHeader()
    }

    override fun getPerformAuth(eventId: Long, externalCustomerId: String): PerformAuthResponse {
        return liveStreamService.fetchPerformAuth(eventId, externalCustomerId)
    }

    override fun getUnasAuth(streamId: String): UnasAuthResponse {
        return liveStreamService.fetchUnasAuth(streamId)
    }

    override fun getUnasStream(authenticationUrl: String): UnasStreamResponse {
        return unasService.fetchUnasStream(authenticationUrl)
    }

    override fun getLiveStreamEvents(eventType: Int?): LiveStreamEventListResponse {
        return liveStreamService.fetchEvents(eventType)
    }

    @Throws(IOException::class)
    override fun getBetRadarStream(streamId: String): BetRadarStreamResponse {
        // A null result is replaced by the loopback address because the service's clientIp header
        // parameter is non-nullable.
        val clientIp = IpAddressHelper.getPublicIpAddress() ?: "127.0.0.1"
        Timber.i("clientIp=${clientIp}")
        // An empty customer id is sent as no id at all
        val customIdOrNull = if (customerID.value.isNullOrEmpty()) null else customerID.value

        // With a null id, Retrofit omits the externalCustomerId query parameter, so an empty id
        // and a missing id both produce a request carrying only the streamId path and the clientIp
        // header.
        return liveStreamService.fetchBetRadarAuth(clientIp, streamId, customIdOrNull)
    }

    @Throws(IOException::class)
    override fun getImgAuth(streamId: String): ImgAuthResponse {
        // Resolves the IP the same way as getBetRadarStream, but this endpoint takes no customer
        // id.
        val clientIp = IpAddressHelper.getPublicIpAddress() ?: "127.0.0.1"
        Timber.i("clientIp=${clientIp}")

        return liveStreamService.fetchImgAuth(clientIp, streamId)
    }

    override fun getPerformStream(authenticationUrl: String, performAuthenticationToken: String): PerformStreamResponse {
        // The service sends the Authorization header verbatim, so the Bearer prefix is added here;
        // a token that is already prefixed would end up with the prefix twice.
        val bearer = "Bearer " + performAuthenticationToken
        // The host-page and Referer headers are both set to the same fixed site address.
        val pfHost = "https://www.betting-site.example"
        val ref = "https://www.betting-site.example"
        val acc = "application/gzip"

        return performService.fetchPerformStream(
                authenticationUrl,
                pfHost,
                ref,
                bearer,
                acc
        )
    }

    override fun getLiveStreamEventsPage(eventType: Int?): LiveStreamEventListResponse {
        // Goes to the coupon-event endpoint; a null eventType drops the query parameter.
        return liveStreamService.fetchCouponEvents(eventType)
    }

    @Throws(IOException::class)
    override fun getPerformAuthToken(streamId: String): PerformAuthResponse {
        // Resolves the client IP like the other IP-based calls, then calls the infront endpoint,
        // whose path slot is named eventId but receives this streamId.
        val clientIp = IpAddressHelper.getPublicIpAddress() ?: "127.0.0.1"
        Timber.i("clientIp=${clientIp}")

        return liveStreamService.fetchInfrontAuth(clientIp, streamId)
    }

    override fun getTjkUrl(): TjkUrlResponse {
        // The customerId query value is fixed here and is not taken from the injected
        // ExternalCustomerID.
        return liveStreamService.fetchTjkUrl(1L)
    }

    override fun getImgStream(authenticationUrl: String): ImgStreamResponse {
        return imgService.fetchImgStream(authenticationUrl)
    }
}
