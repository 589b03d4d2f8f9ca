/*
 * Saves the user's bet slip settings through LoginRepository.updateBetSettings rather than
 * BetSlipRepository, returning its BaseResponse unchanged.
 */
package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.LoginRepository
import com.ixrora.domain.usecase.login.model.BetSettingsRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class SaveBetSlipSettings
@Inject constructor(private val loginRepository: LoginRepository,
                    postExecutionThread: PostExecutionThread) :
    ApiUseCase<BaseResponse, BetSettingsRequest>(postExecutionThread, true) {

    override fun run(input: BetSettingsRequest): BaseResponse {
        return loginRepository.updateBetSettings(input)
    }
}
