/*
 * Implements the domain LoginRepository by passing each call straight to the Retrofit LoginService
 * held by the injected LoginRemote. No method transforms input, caches results or catches errors.
 * Request objects go out unchanged, and whatever the service returns or throws reaches the caller
 * as is. Several repository methods call service methods with different names, so the endpoint
 * that is hit is set by the call written here and not by the repository method's name. The class
 * keeps no state of its own beyond the remote reference.
 */
package com.ixrora.data.repository.login

import com.ixrora.data.repository.login.remote.LoginRemote
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.login.CheckUserEmailVerifiedResponse
import com.ixrora.domain.usecase.login.ForgetPasswordChanceV2Request
import com.ixrora.domain.usecase.login.ForgetPasswordChanceV2Response
import com.ixrora.domain.usecase.login.LoginRepository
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

import javax.inject.Inject

/**
 * Built by constructor injection. The remote is its only dependency, and every method reaches the
 * network through remote.service.
 */
class LoginDataRepository @Inject constructor(
    val remote: LoginRemote
) : LoginRepository {
    override fun login(loginRequest: LoginRequest): LoginResponse = remote.service.login(loginRequest)

    override fun getCaptcha(): CaptchaResponse = remote.service.getCaptcha()

    /**
     * Sends the token-refresh PUT. No stored token is added here, so any refresh data the server
     * needs must already be in refreshTokenRequest.
     */
    override fun refreshToken(refreshTokenRequest: RefreshTokenRequest): RefreshTokenResponse = remote.service.refreshToken(refreshTokenRequest)

    /**
     * Returns only a BaseResponse, while the forgot-password variant below returns a
     * CancelStatusChangeResponse.
     */
    override fun cancelStatusChangeWithLogin(cancelStatusChangeWithLoginRequest: CancelStatusChangeWithLoginRequest): BaseResponse = remote.service.requestCancelStatusChangeWithLogin(cancelStatusChangeWithLoginRequest)

    override fun cancelStatusChange(cancelStatusChangeRequest: CancelStatusChangeRequest): CancelStatusChangeResponse = remote.service.requestCancelStatusChange(cancelStatusChangeRequest)

    /**
     * Takes no arguments and sends a PUT to users/login-date with neither body nor parameters.
     */
    override fun checkBaseStatus(): BaseResponse = remote.service.updateLoginDate()

    /**
     * The code goes out as a query parameter on a GET, not in a request body.
     */
    override fun verifyForgetPasswordEmailCode(code: String): BaseResponse = remote.service.checkForgotPasswordEmailCode(code)

    /**
     * Uses the same ForgetPasswordRequest type as getForgetPasswordSms, but this one posts to the
     * send-email endpoint.
     */
    override fun getForgetPasswordEmail(forgetPasswordRequest: ForgetPasswordRequest): ForgetPasswordResponse = remote.service.sendForgetPasswordEmail(forgetPasswordRequest)

    override fun forgotPassCheck(forgotPassCheckRequest: ForgotPassCheckRequest): ForgotPassCheckResponse = remote.service.checkForgotPassword(forgotPassCheckRequest)

    /**
     * Forwards to the odd-change settings PUT.
     */
    override fun updateBetSettings(betSettingsRequest: BetSettingsRequest): BaseResponse = remote.service.changeOddSettings(betSettingsRequest)

    override fun getUserConfirmation(userDetailRequest: UserDetailRequest): UserConfirmationResponse = remote.service.confirmUserSettings(userDetailRequest)

    override fun verifyForgetPasswordOtp(forgetPasswordVerifyOtpRequest: ForgetPasswordVerifyOtpRequest): BaseResponse = remote.service.verifyForgetPasswordOtp(forgetPasswordVerifyOtpRequest)

    override fun changeForgetPasswordViaEmail(forgetPasswordChangeViaEmailRequest: ForgetPasswordChangeViaEmailRequest): ForgetPasswordChangeResponse = remote.service.changePasswordViaEmail(forgetPasswordChangeViaEmailRequest)

    /**
     * Returns Any because the service declares no typed body for logout, so callers receive
     * whatever the response converter produces.
     */
    override fun logout(logoutRequest: LogoutRequest): Any = remote.service.logout(logoutRequest)

    /**
     * Takes no input and calls the POST that accepts the JaldaRix policy. It returns the same
     * UserConfirmationResponse type as getUserConfirmation.
     */
    override fun getCurrentUserConfirmation(): UserConfirmationResponse = remote.service.acceptJaldaRixPolicy()

    /**
     * athenaInstallment becomes the full query flag of GET user-settings, so passing true sends
     * full=true.
     */
    override fun getAutoLogin(athenaInstallment: Boolean): UserDetail = remote.service.getUserDetail(athenaInstallment)

    /**
     * The email is sent as a URL-encoded query parameter rather than in a body.
     */
    override fun checkUserEmailVerified(email: String): CheckUserEmailVerifiedResponse = remote.service.isEmailVerified(email)

    /**
     * Uses the v2 send-otp endpoint, the phone-side counterpart of getForgetPasswordEmail.
     */
    override fun getForgetPasswordSms(forgetPasswordRequest: ForgetPasswordRequest): ForgetPasswordResponse = remote.service.sendForgetPasswordOtp(forgetPasswordRequest)

    /**
     * The phone-number password change on the v2 path, which pairs with getForgetPasswordSms.
     */
    override fun changeForgetPasswordChanceV2(forgetPasswordChanceV2Request: ForgetPasswordChanceV2Request): ForgetPasswordChanceV2Response = remote.service.changePasswordViaPhoneNumber(forgetPasswordChanceV2Request)

    /**
     * Builds a fresh RecommendedInfoPopupRequest with its default constructor on every call, so
     * callers cannot supply popup data.
     */
    override fun fetchBaseResponse(): BaseResponse = remote.service.postInfoPopup(RecommendedInfoPopupRequest())

    /**
     * Posts the personalization policy acceptance. Its path is resolved from the host root, as
     * noted on the service.
     */
    override fun confirmPersonalization(personalizationConfirmationRequest: PersonalizationConfirmationRequest): Any = remote.service.acceptPersonalizationPolicy(personalizationConfirmationRequest)

}
