/*
 * Describes the chance-card endpoints as Retrofit methods that return decoded models directly. The
 * GETs send their inputs as query values, and the POSTs serialize the request object as the body.
 * Every path starts with a slash, so each resolves from the host root rather than the base URL's
 * path.
 */
package com.ixrora.data.repository.quavoZo

import com.ixrora.domain.usecase.quavoZo.model.QuavoZoCouponsResponse
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoDrawsResponse
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchResponse
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchResponse
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QuavoZoService {
    @GET("/mobile/digital-lottery/chance-card/coupons")
    fun fetchCoupons(@Query("pageNumber") pageNumber: Int, @Query("status") status: String): QuavoZoCouponsResponse

    @GET("/mobile/digital-lottery/chance-card/draws")
    fun fetchDraws(): QuavoZoDrawsResponse

    @POST("/mobile/digital-lottery/chance-card/coupons/scratch")
    fun makeScratch(@Body request: MakeQuavoZoScratchRequest): MakeQuavoZoScratchResponse

    @POST("/mobile/digital-lottery/chance-card/coupons/play")
    fun playScratch(@Body request: PlayQuavoZoScratchRequest): PlayQuavoZoScratchResponse

    /**
     * Shares its path with makeScratch. The GET here and the POST there are separate requests,
     * told apart only by HTTP method.
     */
    @GET("/mobile/digital-lottery/chance-card/coupons/scratch")
    fun fetchScratch(@Query("groupId") groupId: String, @Query("status") status: String): QuavoZoScratchResponse

}
