/*
 * Implements the domain repository for chance-card coupons and draws by calling the HTTP service
 * held by the injected remote, returning each response as is. Only fetchScratch reshapes its
 * input, splitting a request object into the two query values the service expects.
 */
package com.ixrora.data.repository.quavoZo

import com.ixrora.domain.usecase.quavoZo.QuavoZoRepository
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoCouponsResponse
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoDrawsResponse
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchResponse
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchResponse
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchResponse
import javax.inject.Inject

class QuavoZoDataRepository @Inject constructor(
    val remote: QuavoZoRemote
) : QuavoZoRepository {

    /**
     * with(remote) makes service resolve to remote.service. pageNumber and status go out as query
     * values.
     */
    override fun fetchCoupons(pageNumber: Int, status: String): QuavoZoCouponsResponse = with(remote) {
        service.fetchCoupons(pageNumber, status)
    }

    override fun fetchDraws(): QuavoZoDrawsResponse = remote.service.fetchDraws()

    override fun makeScratch(request: MakeQuavoZoScratchRequest): MakeQuavoZoScratchResponse =
        remote.service.makeScratch(request)

    override fun playScratch(request: PlayQuavoZoScratchRequest): PlayQuavoZoScratchResponse =
        remote.service.playScratch(request)

    override fun fetchScratch(request: QuavoZoScratchRequest): QuavoZoScratchResponse {
        val groupId = request.groupId
        // Only the status's type string is sent. For groupId g1 and a status whose type is S, the
        // query becomes groupId=g1&status=S.
        val status = request.status.type
        return remote.service.fetchScratch(groupId, status)
    }
}
