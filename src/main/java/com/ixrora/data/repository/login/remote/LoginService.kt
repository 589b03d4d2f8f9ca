/*
 * Declares the Retrofit endpoints for login, token refresh, logout, password recovery by email or
 * phone, status-change cancellation and user-settings confirmations. Retrofit generates the
 * implementation from these annotations. Each method maps to one HTTP verb and path, with request
 * objects serialized as the body and simple values added as query parameters. LoginRemote holds
 * the generated instance, and LoginDataRepository calls it. The methods return plain types rather
 * than Call objects, so how a call runs and how failures surface depend on the call adapter
 * configured on the Retrofit instance.
 */
package com.ixrora.data.repository.login.remote

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.login.CheckUserEmailVerifiedResponse
import com.ixrora.domain.usecase.login.ForgetPasswordChanceV2Request
import com.ixrora.domain.usecase.login.ForgetPasswordChanceV2Response
import com.ixrora.domain.usecase.login.model.BetSettingsRequest
import com.ixrora.domain.usecase.login.model.CancelStatusChangeRequest
import com.ixrora.domain.usecase.login.model.CancelStatusChangeResponse
import com.ixrora.domain.usecase.login.model.CancelStatusChangeWithLoginRequest
import com.ixrora.domain.usecase.login.model.CaptchaResponse
import com.ixrora.domain.usecase.login.model.ForgetPasswordChangeResponse
import com.ixrora.domain.usecase.login.model.ForgetPasswordChangeViaEmailRequest
import com.ixrora.domain.usecase.login.model.ForgetPasswordRequest
import com.ixrora.domain.usecase.login.model.ForgetPasswordResponse
import com.ixrora.domain.usecase.login.model.ForgetPasswordVerifyOtpRequest
import com.ixrora.domain.usecase.login.model.ForgotPassCheckRequest
import com.ixrora.domain.usecase.login.model.ForgotPassCheckResponse
import com.ixrora.domain.usecase.login.model.LoginRequest
import com.ixrora.domain.usecase.login.model.LoginResponse
import com.ixrora.domain.usecase.login.model.PersonalizationConfirmationRequest
import com.ixrora.domain.usecase.login.model.RecommendedInfoPopupRequest
import com.ixrora.domain.usecase.login.model.RefreshTokenRequest
import com.ixrora.domain.usecase.login.model.RefreshTokenResponse
import com.ixrora.domain.usecase.login.model.UserConfirmationResponse
import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.domain.usecase.login.model.UserDetailRequest
import com.ixrora.domain.usecase.logout.model.LogoutRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Paths without a leading slash are appended to the Retrofit base URL, and only
 * acceptPersonalizationPolicy starts with one.
 */
interface LoginService {
    /**
     * Login, refresh and logout sit under the versioned oauth-manager prefix, while the other
     * account endpoints do not.
     */
    @POST("v2/oauth-manager/users/login")
    fun login(@Body loginRequest: LoginRequest): LoginResponse

    @GET("captcha/get")
    fun getCaptcha(): CaptchaResponse

    /**
     * Refresh uses PUT on the login path's refresh segment rather than POST.
     */
    @PUT("v2/oauth-manager/users/login/refresh")
    fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest): RefreshTokenResponse

    @POST("users/status/cancel/request/via/login")
    fun requestCancelStatusChangeWithLogin(@Body cancelStatusChangeWithLoginRequest: CancelStatusChangeWithLoginRequest): BaseResponse

    @POST("users/status/cancel/request/via/forgot-password")
    fun requestCancelStatusChange(@Body cancelStatusChangeRequest: CancelStatusChangeRequest): CancelStatusChangeResponse

    /**
     * A PUT with neither body nor parameters.
     */
    @PUT("users/login-date")
    fun updateLoginDate(): BaseResponse

    /**
     * Retrofit URL-encodes the code into ?code=. An empty string still sends code= with no value.
     */
    @GET("users/forgot/password/check/email-code")
    fun checkForgotPasswordEmailCode(@Query("code") code: String): BaseResponse

    @POST("users/forgot/password/send-email")
    fun sendForgetPasswordEmail(@Body forgetPasswordRequest: ForgetPasswordRequest): ForgetPasswordResponse

    @POST("users/forgot/password/check")
    fun checkForgotPassword(@Body forgotPassCheckRequest: ForgotPassCheckRequest): ForgotPassCheckResponse

    /**
     * Uses PUT, unlike the POST used by the other user-settings confirmation endpoints.
     */
    @PUT("user-settings/confirmation/odd-change")
    fun changeOddSettings(@Body betSettingsRequest: BetSettingsRequest): BaseResponse

    @POST("user-settings/confirmation")
    fun confirmUserSettings(@Body userDetailRequest: UserDetailRequest): UserConfirmationResponse

    @POST("users/forgot/password/verify-otp")
    fun verifyForgetPasswordOtp(@Body forgetPasswordVerifyOtpRequest: ForgetPasswordVerifyOtpRequest): BaseResponse

    @POST("users/forgot/password/change/via/email")
    fun changePasswordViaEmail(@Body forgetPasswordChangeViaEmailRequest: ForgetPasswordChangeViaEmailRequest): ForgetPasswordChangeResponse

    @POST("v2/oauth-manager/users/logout")
    fun logout(@Body logoutRequest: LogoutRequest): Any

    @POST("user-settings/confirmation/digital-games/policy")
    fun acceptJaldaRixPolicy(): UserConfirmationResponse

    /**
     * The Boolean is written as full=true or full=false.
     */
    @GET("user-settings")
    fun getUserDetail(@Query("full") full: Boolean): UserDetail

    /**
     * The email goes in the query string, URL-encoded by Retrofit.
     */
    @GET("users/status-change/is-email-verified")
    fun isEmailVerified(@Query("email") email: String): CheckUserEmailVerifiedResponse

    /**
     * Pairs with sendForgetPasswordOtp below, both under the v2 forgot-password prefix. The email
     * flow uses the unversioned paths above.
     */
    @POST("users/forgot/password/v2/change/via/phone-number")
    fun changePasswordViaPhoneNumber(@Body forgetPasswordChanceV2Request: ForgetPasswordChanceV2Request): ForgetPasswordChanceV2Response

    @POST("users/forgot/password/v2/send-otp")
    fun sendForgetPasswordOtp(@Body forgetPasswordRequest: ForgetPasswordRequest): ForgetPasswordResponse

    /**
     * The parameter is named personalizationConfirmationRequest, but only its declared type,
     * RecommendedInfoPopupRequest, decides what is serialized.
     */
    @POST("user-settings/info-pop-up")
    fun postInfoPopup(@Body personalizationConfirmationRequest: RecommendedInfoPopupRequest): BaseResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL, unlike every other endpoint here. Like logout, it returns Any.
     */
    @POST("/user-settings/confirmation/personalization/policy")
    fun acceptPersonalizationPolicy(@Body personalizationConfirmationRequest: PersonalizationConfirmationRequest): Any

}
