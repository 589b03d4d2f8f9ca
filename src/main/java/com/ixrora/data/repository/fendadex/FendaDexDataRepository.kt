/*
 * Implements FendaDexRepository by handing each call straight to FendaDexDataSource: fetchFendaDex
 * calls getFendaDex and spinFendaDex calls spinWheel, both with the same popupId and with no
 * caching or mapping.
 */
package com.ixrora.data.repository.fendadex

import com.ixrora.data.repository.fendadex.remote.FendaDexDataSource
import com.ixrora.domain.usecase.fendadex.FendaDexRepository
import com.ixrora.domain.usecase.fendadex.model.FendaDexResponse

import javax.inject.Inject

class FendaDexDataRepository @Inject constructor(val dataSource: FendaDexDataSource) :
    FendaDexRepository {

    override fun fetchFendaDex(popupId: Long): FendaDexResponse {
        return dataSource.getFendaDex(popupId)
    }

    override fun spinFendaDex(popupId: Long): FendaDexResponse {
        return dataSource.spinWheel(popupId)
    }

}
