/*
 * Asks the repository whether the bulletin is available and returns that Boolean; the use case
 * takes no parameters.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetSportGroupHeadersUseCase @Inject constructor(
        repository: BulletinRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<Boolean, Unit>(postExecutionThread, true) {

    private val bulletinRepository = repository

    /**
     * Reads isBulletinAvailable only; no header data is loaded or returned.
     */
    override fun run(params: Unit): Boolean = bulletinRepository.isBulletinAvailable()
}
