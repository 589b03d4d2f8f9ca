/*
 * Fetches the next bingo game from the repository for the game type in Params, "BINGO" by default,
 * and returns the response unchanged.
 */
package com.ixrora.domain.usecase.jaldaRix

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.jaldaRix.model.BingoNextGameResponse
import javax.inject.Inject

class BingoNextGameInfo @Inject constructor(
    private val jaldaRixRepository: JaldaRixRepository,
    postExecutionThread: PostExecutionThread)
    : ApiUseCase<BingoNextGameResponse, BingoNextGameInfo.Params?>(postExecutionThread, true) {

    data class Params(val gameType: String = "BINGO")

    override fun run(params: Params?): BingoNextGameResponse {
        /**
         * A null params throws here, so callers pass Params() to get the default game type.
         */
        return jaldaRixRepository.getBingoNextGame(params!!.gameType)
    }
}
