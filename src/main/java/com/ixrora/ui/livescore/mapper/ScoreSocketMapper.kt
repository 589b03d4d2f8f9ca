/*
 * Builds a Score from a ScoreSocketEvent through a companion function, so callers need no
 * ScoreSocketMapper instance.
 */
package com.ixrora.ui.livescore.mapper

import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.util.extensions.Utility

@PerApplication
class ScoreSocketMapper {

    companion object {
        /**
         * Most fields are copied as they are. Title, time and periodType go through
         * Utility.orEmpty, and periodType lands in the Score's type field. awayExtraTime is passed
         * to the parameter spelled awayExtratime.
         */
        fun mapToScore(event: ScoreSocketEvent) = Score(
            away = event.away,
            home = event.home,
            totalSetScoreAway = event.totalSetScoreAway,
            totalSetScoreHome = event.totalSetScoreHome,
            title = Utility.orEmpty(event.title),
            type = Utility.orEmpty(event.periodType),
            time = Utility.orEmpty(event.time),
            awayExtratime = event.awayExtraTime,
            homeExtraTime = event.homeExtraTime,
            awayPenalty = event.awayPenalty,
            homePenalty = event.homePenalty
        )
    }

}
