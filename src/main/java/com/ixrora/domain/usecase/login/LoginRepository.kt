/*
 * Declares the login-area operations the use cases in this package call. Each is a synchronous
 * method returning its response model directly, not through a callback or stream. Each use case
 * that holds a repository delegates from run to exactly one method here, for example GetLogin to
 * login and GetCaptcha to getCaptcha. How requests are sent and how failures surface is left to
 * implementations.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.remote.BaseResponse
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
import com.ixrora.domain.usecase.login.model.RefreshTokenRequest
import com.ixrora.domain.usecase.login.model.RefreshTokenResponse
import com.ixrora.domain.usecase.login.model.UserConfirmationResponse
import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.domain.usecase.login.model.UserDetailRequest
import com.ixrora.domain.usecase.logout.model.LogoutRequest

/**
 * Login api calls
 */
interface LoginRepository {
    /**
     * Called by GetLogin with the LoginRequest it receives.
     */
    fun login(request: LoginRequest): LoginResponse
    fun forgotPassCheck(request: ForgotPassCheckRequest): ForgotPassCheckResponse
    /**
     * Takes no input; GetCaptcha ignores its own parameter and calls this.
     */
    fun getCaptcha(): CaptchaResponse
    /**
     * Request-based counterpart of getCurrentUserConfirmation, which takes no arguments and
     * returns the same UserConfirmationResponse type.
     */
    fun getUserConfirmation(request: UserDetailRequest): UserConfirmationResponse

    fun cancelStatusChange(request: CancelStatusChangeRequest): CancelStatusChangeResponse

    /**
     * Modify users bet settings
     *
     * @param request request model
     */
    fun updateBetSettings(request: BetSettingsRequest): BaseResponse

    /**
     * Returns Any, so callers get no typed result to read fields from.
     */
    fun confirmPersonalization(request: PersonalizationConfirmationRequest): Any
    fun refreshToken(request: RefreshTokenRequest): RefreshTokenResponse
    /**
     * Also returns Any, and takes a LogoutRequest from the logout package rather than this one.
     */
    fun logout(request: LogoutRequest): Any

    fun cancelStatusChangeWithLogin(request: CancelStatusChangeWithLoginRequest): BaseResponse
    fun getForgetPasswordSms(request: ForgetPasswordRequest): ForgetPasswordResponse
    fun changeForgetPasswordViaEmail(request: ForgetPasswordChangeViaEmailRequest): ForgetPasswordChangeResponse
    fun getForgetPasswordEmail(request: ForgetPasswordRequest): ForgetPasswordResponse
    /**
     * shouldDeleteUser comes straight from GetAutoLogin's Boolean parameter.
     */
    fun getAutoLogin(shouldDeleteUser: Boolean): UserDetail
    fun getCurrentUserConfirmation(): UserConfirmationResponse
    fun changeForgetPasswordChanceV2(request: ForgetPasswordChanceV2Request): ForgetPasswordChanceV2Response
    /**
     * email is the raw string given to CheckUserEmailVerifiedUseCase.
     */
    fun checkUserEmailVerified(email: String): CheckUserEmailVerifiedResponse
    fun verifyForgetPasswordOtp(request: ForgetPasswordVerifyOtpRequest): BaseResponse
    /**
     * code is the raw string given to ForgetPasswordEmailCodeCheck.
     */
    fun verifyForgetPasswordEmailCode(code: String): BaseResponse
    /**
     * This and fetchBaseResponse both take no arguments and return a bare BaseResponse with no
     * typed payload.
     */
    fun checkBaseStatus(): BaseResponse
    fun fetchBaseResponse(): BaseResponse
}
