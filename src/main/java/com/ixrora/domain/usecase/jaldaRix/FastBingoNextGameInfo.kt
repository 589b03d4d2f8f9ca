/*
 * Follows the same flow as the bingo use case but defaults to "FAST_BINGO"; both call the one
 * repository method and share its response type.
 */
package com.ixrora.domain.usecase.jaldaRix

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.jaldaRix.model.BingoNextGameResponse
import javax.inject.Inject

class FastBingoNextGameInfo @Inject constructor(
    private val jaldaRixRepository: JaldaRixRepository,
    postExecutionThread: PostExecutionThread)
    : ApiUseCase<BingoNextGameResponse, FastBingoNextGameInfo.Params?>(postExecutionThread, true) {

    data class Params(val gameType: String = "FAST_BINGO")

    override fun run(params: Params?): BingoNextGameResponse {
        /**
         * A null params throws here, so callers pass Params() to get the default game type.
         */
        return jaldaRixRepository.getBingoNextGame(params!!.gameType)
    }
}
