/*
 * Reports whether maintenance mode is on. The ApiUseCase base calls run with Unit, and run returns
 * RemoteConfigRepository.isMaintenance unchanged.
 */
package com.ixrora.domain.usecase.remoteconfig

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase

import javax.inject.Inject

class MaintenanceUseCase @Inject constructor(
    val repository: RemoteConfigRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Boolean, Unit>(postExecutionThread, true) {

    override fun run(params: Unit): Boolean = repository.isMaintenance()
}
