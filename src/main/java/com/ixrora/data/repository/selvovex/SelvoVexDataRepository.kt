/*
 * Serves the SelvoVex data layer in two ways. Each getter and coupon action forwards its arguments
 * to SelvoVexDataStore and returns that store's result unchanged. The socket side subscribes to
 * and unsubscribes from three stream topics on the shared socket repository, and each subscribe
 * registers this object as that topic's listener. Incoming AgfSocketEvent objects are handed to
 * SelvoVexAgfChangesRepository, and nothing is cached here.
 */
package com.ixrora.data.repository.selvovex

import com.ixrora.data.remote.socket.SocketDataRepository
import com.ixrora.data.remote.socket.model.SubscribeTopics
import com.ixrora.data.repository.BaseDataRepository
import com.ixrora.data.repository.selvovex.remote.SelvoVexDataStore
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.interactor.selvoVex.SelvoVexAgfChangesRepository
import com.ixrora.domain.interactor.selvoVex.model.AgfSocketEvent
import com.ixrora.domain.socketsubscriber.SelvoVexSubscriber
import com.ixrora.domain.usecase.selvovex.SelvoVexRepository
import com.ixrora.domain.usecase.selvovex.model.CancelCouponRequest
import com.ixrora.domain.usecase.selvovex.model.CouponsRequest
import com.ixrora.domain.usecase.selvovex.model.DeleteCouponRequest
import com.ixrora.domain.usecase.selvovex.model.PlayCouponRequest
import com.ixrora.domain.usecase.selvovex.model.RenameCouponRequest
import com.ixrora.domain.usecase.selvovex.model.VerifyCouponRequest

import javax.inject.Inject

/**
 * socketDataRepository is a plain constructor parameter passed to the base class, so the
 * socketDataRepository used in the private helpers is the base class member rather than a field of
 * this class.
 */
internal class SelvoVexDataRepository @Inject constructor(socketDataRepository: SocketDataRepository,
                                                           private val gsonProvider: GsonProvider,
                                                           private val datastore: SelvoVexDataStore,
                                                           private val agfChangesRepository: SelvoVexAgfChangesRepository)
    : BaseDataRepository<AgfSocketEvent>(socketDataRepository), SelvoVexRepository, SelvoVexSubscriber {

    /**
     * Getters like this one add no logic: arguments reach the data store as given, and any
     * exception it throws reaches the caller.
     */
    override fun fetchPredictions(id: Long) = datastore.fetchPredictions(id)

    /**
     * The nullable id is forwarded without a null check, and the same holds for getHippodromeInfo
     * and getHippodromeSummary.
     */
    override fun getHippodromeDetail(id: Long?) = datastore.fetchHippodrome(id)

    override fun getHippodromeInfo(id: Long?) = datastore.fetchHippodromeByDate(id)

    override fun getResultPrize(key: String, date: String) = datastore.fetchResultPrizes(key, date)

    override fun getUpcomingRaces(pageIndex: Int, pageSize: Int) = datastore.fetchUpcomingRaces(pageIndex, pageSize)

    override fun verifyCoupon(request: VerifyCouponRequest) = datastore.verifyCoupon(request)

    /**
     * Declares AgfSocketEvent as the event type of the generic base class.
     */
    override fun getType(): Class<AgfSocketEvent> = AgfSocketEvent::class.java

    override fun onReceived(data: Any) {
        // Data of any other type is dropped without an error, so only AGF events are published.
        if (data is AgfSocketEvent) {
            agfChangesRepository.publish(data)
        }
    }

    /**
     * The arguments keep their order here, and the remote store reorders them for its service
     * call.
     */
    override fun getRaceDetails(hippodromeId: Int, couponId: Long, selectedRace: String) =
        datastore.fetchRaceDetail(hippodromeId, couponId, selectedRace)

    override fun getAuthor() = datastore.fetchAuthor()

    override fun getAgfRaces(id: Long) = datastore.fetchAgfRaces(id)

    override fun cancelCoupon(request: CancelCouponRequest) = datastore.cancelCoupon(request)

    override fun getReviewer(slug: String) = datastore.fetchReviewer(slug)

    override fun getAgfRacesLeg(id: Long, selectedRace: String) = datastore.fetchAgfRacesLeg(id, selectedRace)

    override fun playCoupon(request: PlayCouponRequest) = datastore.playCoupon(request)

    override fun saveCoupon(request: PlayCouponRequest) = datastore.saveCoupon(request)

    override fun getCouponRaceResult(couponId: Long, raceNo: Int) = datastore.fetchCouponRaceResult(couponId, raceNo)

    override fun renameCoupon(request: RenameCouponRequest) = datastore.renameCoupon(request)

    override fun getReviews() = datastore.fetchReview()

    override fun getResultDetail(key: String, date: String) = datastore.fetchResultDetail(key, date)

    override fun getCombinations(couponId: String) = datastore.fetchCombinations(couponId)

    override fun getHippodromeSummary(id: Long?) = datastore.fetchHippodromeById(id)

    override fun deleteCoupon(request: DeleteCouponRequest) = datastore.deleteCoupon(request)

    override fun getCouponDetails(couponId: String) = datastore.getCouponDetail(couponId)

    override fun getResult(date: String) = datastore.fetchResults(date)

    override fun getPublicCouponDetails(couponId: String) = datastore.getCouponInfo(couponId)

    override fun getCoupons(request: CouponsRequest) = datastore.fetchCoupons(request)

    override fun getAvailableBets(couponId: Long) = datastore.fetchAvailableBets(couponId)

    /**
     * Subscribes to the AGF topic, so AGF events start reaching onReceived; clearReviews is the
     * matching unsubscribe.
     */
    override fun clearAgf() {
        subscribeTopic(TOPIC_AGF)
    }

    /**
     * Unsubscribes from the probability topic, which clearAll subscribes to.
     */
    override fun clearCoupons() {
        unsubscribeTopic(TOPIC_PROBABILITY)
    }

    /**
     * Unsubscribes from the AGF topic and removes its listeners, which ends the publishing started
     * by clearAgf.
     */
    override fun clearReviews() {
        unsubscribeTopic(TOPIC_AGF)
    }

    /**
     * Subscribes to the bulletin topic, and clearCache unsubscribes from it.
     */
    override fun clearPredictions() {
        subscribeTopic(TOPIC_BULLETIN)
    }

    override fun clearCache() {
        unsubscribeTopic(TOPIC_BULLETIN)
    }

    /**
     * Only the probability topic is subscribed here; the AGF and bulletin topics are left as they
     * are.
     */
    override fun clearAll() {
        subscribeTopic(TOPIC_PROBABILITY)
    }

    // Registers this repository as the topic's listener, then sends the subscribe message.
    private fun subscribeTopic(topic: String) {
        // The action name and the topic form the request, and passing the explicit class makes
        // Gson serialize it by that declared type.
        val request = SubscribeTopics("SubscribeStreamTopic", topic)
        val jsonMessage: String = gsonProvider.gson.toJson(request, SubscribeTopics::class.java)
        // The listener is added before the request is sent, so events that follow the subscription
        // already have a receiver here.
        socketDataRepository.addListener(this, topic)
        socketDataRepository.subscribeTopic(jsonMessage)
    }

    // Removes the topic's listeners, then sends the unsubscribe message.
    private fun unsubscribeTopic(topic: String) {
        val request = SubscribeTopics("UnsubscribeTopic", topic)
        val jsonMessage: String = gsonProvider.gson.toJson(request, SubscribeTopics::class.java)
        // This is the reverse of subscribeTopic's order: listeners are removed before the
        // unsubscribe message goes out.
        socketDataRepository.removeListeners(topic)
        socketDataRepository.unsubscribeTopic(jsonMessage)
    }

    companion object {
        /**
         * Exactly one public method above subscribes to each topic, and exactly one other
         * unsubscribes from it.
         */
        private const val TOPIC_AGF = "socket-tjk-agf"
        private const val TOPIC_BULLETIN = "socket-tjk-bulletin"
        private const val TOPIC_PROBABILITY = "socket-tjk-probability"
    }
}
