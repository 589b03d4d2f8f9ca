/*
 * Fetches live scores for a chosen set of events as an ApiUseCase. Callers turn an ordered map of
 * event id to sport into a ScoreRequest with Params.buildScoreRequest, wrap it in Params, and run
 * forwards that request unchanged to LiveScoreRepository.fetchScores.
 */
package com.ixrora.domain.usecase.livescore.scores

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livescore.LiveScoreRepository
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreRequest
import com.ixrora.domain.usecase.livescore.scores.model.SportsWithType
import javax.inject.Inject

class GetScores @Inject constructor(
    private val liveScoreRepository: LiveScoreRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<ScoreListResponse, GetScores.Params>(postExecutionThread, true) {

    override fun run(params: Params): ScoreListResponse = liveScoreRepository.fetchScores(params.scoreRequest)

    data class Params(internal val scoreRequest: ScoreRequest) {

        companion object {
            /**
             * Groups event ids by sport, keeping only the five listed sports; ids mapped to any
             * other SportType are dropped. Groups follow the order of supportedSportTypes, and ids
             * inside a group keep the map's insertion order. Example: {1→FOOTBALL, 2→TENNIS,
             * 3→FOOTBALL} gives [([1, 3], FOOTBALL.type), ([2], TENNIS.type)].
             */
            fun buildScoreRequest(eventsMap: LinkedHashMap<Long, SportType>): ScoreRequest {
                val sportsWithTypeList: MutableList<SportsWithType> = mutableListOf()
                val supportedSportTypes = listOf(
                    SportType.FOOTBALL, SportType.BASKETBALL,
                    SportType.TENNIS, SportType.VOLLEYBALL, SportType.ICE_HOCKEY
                )

                supportedSportTypes.forEach {
                    val sbsEventIds =
                        eventsMap.filter { event -> event.value == it }.keys.toList()
                    // Sports with no events are left out, so an empty map yields a ScoreRequest
                    // with an empty list.
                    if (sbsEventIds.isNotEmpty()) sportsWithTypeList.add(
                        SportsWithType(
                            sbsEventIds,
                            it.type
                        )
                    )
                }

                return ScoreRequest(sportsWithTypeList)
            }
        }
    }
}
