/*
 * Implements the wheel data source by passing each call and its id straight to the injected HTTP
 * service. It adds no caching, mapping or error handling of its own.
 */
package com.ixrora.data.repository.fendadex.remote

import com.ixrora.domain.usecase.fendadex.model.FendaDexResponse
import javax.inject.Inject

class FendaDexRemote @Inject constructor(
    private val service: FendaDexService
) : FendaDexDataSource {

    override fun getFendaDex(campaignId: Long): FendaDexResponse {
        return service.getFendaDex(campaignId)
    }

    override fun spinWheel(wheelId: Long): FendaDexResponse {
        return service.spinWheel(wheelId)
    }
}
