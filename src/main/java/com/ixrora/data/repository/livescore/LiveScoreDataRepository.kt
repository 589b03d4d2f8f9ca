/*
 * Serves live-score data by passing header, coupons, scores and content requests to the remote
 * store held by LiveScoreDataStoreFactory, and relays socket score events to
 * ScoreChangesRepository. Building the object serializes a SubscribeTopics value with Gson and
 * hands the JSON to subscribe, which registers this instance as listener on the
 * "perform-match-details-socket" channel and then subscribes the topic. Incoming socket objects
 * reach onReceived, which forwards only ScoreSocketEvent instances and drops anything else.
 */
package com.ixrora.data.repository.livescore

import com.ixrora.data.remote.socket.SocketDataRepository
import com.ixrora.data.remote.socket.model.SubscribeTopics
import com.ixrora.data.repository.BaseDataRepository
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.interactor.score.ScoreChangesRepository
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.socketsubscriber.Subscriber
import com.ixrora.domain.usecase.livescore.LiveScoreRepository
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreContentResponse
import com.ixrora.domain.usecase.livescore.model.coupons.LiveScoreCouponsResponse
import com.ixrora.domain.usecase.livescore.model.header.LiveScoreHeaderResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreRequest

import java.util.Date

class LiveScoreDataRepository(
    socketDataRepository: SocketDataRepository,
    private val liveScoreDataStoreFactory: LiveScoreDataStoreFactory,
    gsonProvider: GsonProvider,
    private val scoreChangesRepository: ScoreChangesRepository
) : BaseDataRepository<ScoreSocketEvent>(socketDataRepository),
    LiveScoreRepository,
    Subscriber {

    /**
     * Runs during construction, so each new instance opens its own socket subscription; the
     * constructor parameters are used here directly.
     */
    init {
        val topics = SubscribeTopics("SubscribeStreamTopic", "perform-match-details-socket")
        val text = gsonProvider.gson.toJson(topics, SubscribeTopics::class.java)
        subscribe(text)
    }

    override fun fetchHeader(): LiveScoreHeaderResponse =
        liveScoreDataStoreFactory.liveScoreRemoteDataStore.getRemote().fetchHeader()

    override fun fetchCoupons(): LiveScoreCouponsResponse =
        liveScoreDataStoreFactory.liveScoreRemoteDataStore.getRemote().fetchCoupons()

    override fun fetchScores(scoreRequest: ScoreRequest): ScoreListResponse = liveScoreDataStoreFactory.liveScoreRemoteDataStore.getRemote().fetchScores(scoreRequest)

    override fun fetchContent(tabType: String, date: Date): LiveScoreContentResponse =
        liveScoreDataStoreFactory.liveScoreRemoteDataStore.getRemote().fetchContent(tabType, date)

    /**
     * Supplies the same class as the BaseDataRepository type argument, ScoreSocketEvent.
     */
    override fun getType(): Class<ScoreSocketEvent> = ScoreSocketEvent::class.java

    /**
     * The parameter is untyped, so the is-check both filters other payloads and smart-casts t for
     * publishScoreEvent.
     */
    override fun onReceived(t: Any) {
        if (t is ScoreSocketEvent) {
            scoreChangesRepository.publishScoreEvent(t);
        }
    }

    private fun subscribe(text: String) {
        // The listener is attached before the topic request goes out, so it is already in place
        // when the subscription starts; the channel name must match the one inside the serialized
        // topics.
        socketDataRepository.addListener(this, "perform-match-details-socket")
        socketDataRepository.subscribeTopic(text)
    }

    companion object
}
