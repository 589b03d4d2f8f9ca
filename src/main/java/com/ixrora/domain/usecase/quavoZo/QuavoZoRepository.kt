/*
 * Sets the data-source contract that this package's five use cases call, with one method for each:
 * coupons by page and status, draws with no input, and the scratch lookup, make and play calls,
 * each taking its own request model. Every method returns its response directly rather than
 * through a callback or a stream, so the caller waits until it returns.
 */
package com.ixrora.domain.usecase.quavoZo

import com.ixrora.domain.usecase.quavoZo.model.QuavoZoCouponsResponse
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoDrawsResponse
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchResponse
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchResponse
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchResponse

interface QuavoZoRepository {

    /**
     * GetQuavoZoCoupons passes pageNumber and status through unchanged from its Params.
     */
    fun fetchCoupons(pageNumber: Int, status: String): QuavoZoCouponsResponse

    fun playScratch(playQuavoZoScratchRequest: PlayQuavoZoScratchRequest): PlayQuavoZoScratchResponse

    fun fetchScratch(quavoZoScratchRequest: QuavoZoScratchRequest): QuavoZoScratchResponse

    fun makeScratch(makeQuavoZoScratchRequest: MakeQuavoZoScratchRequest): MakeQuavoZoScratchResponse

    fun fetchDraws(): QuavoZoDrawsResponse
}
