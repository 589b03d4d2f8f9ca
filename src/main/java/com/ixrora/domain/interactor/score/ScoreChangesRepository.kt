/*
 * Contract for pushing score events; it declares no way to subscribe.
 */
package com.ixrora.domain.interactor.score

import com.ixrora.domain.interactor.score.model.ScoreSocketEvent

interface ScoreChangesRepository {

    fun publishScoreEvent(event: ScoreSocketEvent)

}
