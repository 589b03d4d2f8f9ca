package com.ixrora.data.repository.register.remote

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.register.model.OccupationResponse
import com.ixrora.domain.usecase.register.model.RegisterResponse
import com.ixrora.domain.usecase.register.model.TermsResponse
import com.ixrora.domain.usecase.register.model.submodels.VerificationRequest
import com.ixrora.domain.usecase.user.response.OTPResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RegisterService {

    @GET("users/occupations")
    fun fetchOccupations(): OccupationResponse

    @GET("users/contracts")
    fun fetchContracts(): TermsResponse

    @GET("cms/userAgreement/latestNewUserAgreement/")
    fun fetchLatestNewUserAgreement(): KvkkResponse

    /**
     * Both registration calls send the same fixed channel and needOtp headers and post a
     * VerificationRequest. registerV2 answers with a RegisterResponse and verifyRegistration with
     * an OTPResponse.
     */
    @Headers("channel: android", "needOtp: true")
    @POST("users/register/v2")
    fun registerV2(@Body postData: VerificationRequest): RegisterResponse

    @Headers("channel: android", "needOtp: true")
    @POST("users/register/verify")
    fun verifyRegistration(@Body postData: VerificationRequest): OTPResponse

    @PUT("users/contracts/save")
    fun saveContract(@Query("contractType") contractType: String): BaseResponse

}
