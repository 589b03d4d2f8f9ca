/*
 * Declares the Retrofit endpoints for user profile, settings, wallet, bank account, withdrawal,
 * announcement, OTP and bring-your-friend calls. Each relative path resolves against the base URL
 * of the Retrofit instance that builds it. Request objects are sent as bodies through that
 * instance's converter, and responses come back as the declared model types. Only the four
 * bring-your-friend endpoints are suspend functions; every other method is a plain function whose
 * return type is the response body itself. Some calls work in pairs that the caller must run in
 * order, such as sending and then verifying an email code.
 */
package com.ixrora.data.repository.user.remote

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.user.model.Bank
import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.domain.usecase.user.model.NotificationSettings
import com.ixrora.domain.usecase.user.request.BankAccountRequest
import com.ixrora.domain.usecase.user.request.BilyoncardRequest
import com.ixrora.domain.usecase.user.request.CancelWithdrawRequest
import com.ixrora.domain.usecase.user.request.ChangePasswordRequest
import com.ixrora.domain.usecase.user.request.DeleteBankAccountRequest
import com.ixrora.domain.usecase.user.request.DeleteFirebaseTokenRequest
import com.ixrora.domain.usecase.user.request.EmailVerifyRequest
import com.ixrora.domain.usecase.user.request.FirebaseTokenRequest
import com.ixrora.domain.usecase.user.request.NotificationPermission
import com.ixrora.domain.usecase.user.request.NotificationRequest
import com.ixrora.domain.usecase.user.request.OTPRequest
import com.ixrora.domain.usecase.user.request.OtpActionSheetRequest
import com.ixrora.domain.usecase.user.request.OtpExCusIdRequest
import com.ixrora.domain.usecase.user.request.OtpVerifyForExCusIdRequest
import com.ixrora.domain.usecase.user.request.PutOccupationRequest
import com.ixrora.domain.usecase.user.request.UpdateEmailRequest
import com.ixrora.domain.usecase.user.request.UpdateMemberInfoRequest
import com.ixrora.domain.usecase.user.request.UpdatePhoneRequest
import com.ixrora.domain.usecase.user.request.UpdateUserGiftInfoRequest
import com.ixrora.domain.usecase.user.request.UserInformationRequest
import com.ixrora.domain.usecase.user.request.WithDrawInfoRequest
import com.ixrora.domain.usecase.user.request.WithDrawRequest
import com.ixrora.domain.usecase.user.response.AddBankAccountResponse
import com.ixrora.domain.usecase.user.response.AnnouncementDetailResponse
import com.ixrora.domain.usecase.user.response.AnnouncementResponse
import com.ixrora.domain.usecase.user.response.AnnouncementSeenResponse
import com.ixrora.domain.usecase.user.response.BalanceResponse
import com.ixrora.domain.usecase.user.response.BankAccountResponse
import com.ixrora.domain.usecase.user.response.BilyoncardResponse
import com.ixrora.domain.usecase.user.response.BringYourFriendAmountResponse
import com.ixrora.domain.usecase.user.response.BringYourFriendInfoResponse
import com.ixrora.domain.usecase.user.response.CancelWithdrawResponse
import com.ixrora.domain.usecase.user.response.ChangePasswordResponse
import com.ixrora.domain.usecase.user.response.CommercialAgreementResponse
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse
import com.ixrora.domain.usecase.user.response.LoginReferenceResponse
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.domain.usecase.user.response.ReferredFriendsResponse
import com.ixrora.domain.usecase.user.response.TransactionsResponse
import com.ixrora.domain.usecase.user.response.UserInformationResponse
import com.ixrora.domain.usecase.user.response.UserNationalIdResponse
import com.ixrora.domain.usecase.user.response.UserSettingsResponse
import com.ixrora.domain.usecase.user.response.WalletResponse
import com.ixrora.domain.usecase.user.response.WithDrawInfoResponse
import com.ixrora.domain.usecase.user.response.WithDrawResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {
    /**
     * GET and PUT share the users/informations path, so only the HTTP method decides whether the
     * call reads or updates.
     */
    @GET("users/informations")
    fun getUserInformation(): UserInformationResponse

    @PUT("users/informations")
    fun updateUserInformation(@Body userInformationRequest: UserInformationRequest): UserInformationResponse

    @PUT("users/informations/phone")
    fun updatePhone(@Body updatePhoneRequest: UpdatePhoneRequest): BaseResponse

    @PUT("users/informations/email")
    fun updateEmail(@Body email: UpdateEmailRequest): BaseResponse

    @PUT("user-settings/gift-information")
    fun updateGiftInformation(@Body giftInfo: UpdateUserGiftInfoRequest): BaseResponse

    /**
     * Sends no body; verifyEmailCode below then submits the EmailVerifyRequest for the code sent
     * here.
     */
    @POST("users/send/email-code")
    fun sendEmailCode(): BaseResponse

    @POST("users/verify/email-code")
    fun verifyEmailCode(@Body emailVerifyRequest: EmailVerifyRequest): BaseResponse

    /**
     * Registers a notification token; the matching removal below is a POST to the invalidate
     * subpath with a DeleteFirebaseTokenRequest body, not an HTTP DELETE.
     */
    @POST("user-settings/notifications")
    fun registerNotificationToken(@Body tokenRequest: FirebaseTokenRequest): BaseResponse

    @POST("user-settings/notifications/invalidate")
    fun invalidateNotificationToken(@Body request: DeleteFirebaseTokenRequest): BaseResponse

    @PUT("users/informations/membership-info")
    fun updateMembershipInfo(@Body request: UpdateMemberInfoRequest): Any?

    @PUT("user-settings/notifications/v2")
    fun updateNotificationPermission(@Body permission: NotificationPermission): BaseResponse

    @GET("account-balance")
    fun getAccountBalance(): BalanceResponse

    @POST("users/passwordChange")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): ChangePasswordResponse

    /**
     * startDate and endDate go out as raw Long query values with no conversion here, so callers
     * must supply them in the unit the server expects.
     */
    @GET("account/payment-transfers")
    fun getPaymentTransactions(
        @Query("startDate") startDate: Long,
        @Query("endDate") endDate: Long
    ): TransactionsResponse

    /**
     * Paged history: pageNumber, pageSize and the type filter string go out as plain query values,
     * alongside the same Long date range as getPaymentTransactions.
     */
    @GET("account/payment-transfers/balance-history")
    fun getBalanceHistory(
        @Query("startDate") startDate: Long,
        @Query("endDate") endDate: Long,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String
    ): WalletResponse

    @POST("bilyoncard-manager/bilyoncard/load")
    fun loadBilyoncard(@Body request: BilyoncardRequest): BilyoncardResponse

    /**
     * Add and update hit the same bank-accounts path with the same BankAccountRequest body and
     * return AddBankAccountResponse; only POST versus PUT tells them apart.
     */
    @POST("bank-accounts")
    fun addBankAccount(@Body bankAccountRequest: BankAccountRequest): AddBankAccountResponse

    /**
     * The isFull=true query is fixed inside the relative URL, so every call sends that flag and
     * callers cannot change it.
     */
    @GET("bank-accounts?isFull=true")
    fun getBankAccounts(): BankAccountResponse

    /**
     * Retrofit URL-encodes the iban path value by default, so reserved characters in it are
     * escaped rather than splitting the path.
     */
    @GET("bank-accounts/banks/ibans/{iban}")
    fun getBankByIban(@Path("iban") iban: String): Bank

    @PUT("bank-accounts")
    fun updateBankAccount(@Body bankAccountRequest: BankAccountRequest): AddBankAccountResponse

    @HTTP(method = "DELETE", path = "bank-accounts", hasBody = true)
    fun deleteBankAccount(@Body deleteBankAccountRequest: DeleteBankAccountRequest): BaseResponse

    /**
     * Fetched with POST because the WithDrawInfoRequest travels in the body.
     */
    @POST("withdraw/info")
    fun requestWithDrawInfo(@Body withDrawInfoRequest: WithDrawInfoRequest): WithDrawInfoResponse

    /**
     * Both submit variants take the same WithDrawRequest and return WithDrawResponse but post to
     * different paths, so the caller chooses which endpoint is hit.
     */
    @POST("withdraw/transaction/v2")
    fun submitWithdrawV2(@Body withDrawRequest: WithDrawRequest): WithDrawResponse

    @POST("withdraw")
    fun submitWithdraw(@Body withDrawRequest: WithDrawRequest): WithDrawResponse

    /**
     * Cancelling reuses the withdraw path with PUT and has its own request and response types.
     */
    @PUT("withdraw")
    fun cancelWithdraw(@Body cancelWithdrawRequest: CancelWithdrawRequest): CancelWithdrawResponse

    /**
     * The trailing slash is part of the relative path and is sent exactly as written.
     */
    @GET("cms/userAgreement/latestCommercialMessageAgreement/")
    fun getCommercialAgreement(): CommercialAgreementResponse

    /**
     * Despite the parameter name, the body is a whole OTPRequest object, not a bare phone number.
     */
    @POST("users/onetimepassword")
    fun requestOtp(@Body phoneNumber: OTPRequest): OTPResponse

    /**
     * A read done with POST so the NotificationRequest can travel as a body; it returns the
     * NotificationSettings model directly instead of a response wrapper.
     */
    @POST("user-settings/notifications/v2/by-device")
    fun getNotificationSettingsByDevice(@Body request: NotificationRequest): NotificationSettings

    /**
     * PUT sends the full ContactPermissions model and GET below reads it back; both return
     * ContactPermissionsResponse.
     */
    @PUT("contact-permissions")
    fun updateContactPermissions(@Body permissions: ContactPermissions): ContactPermissionsResponse

    @GET("contact-permissions")
    fun getContactPermissions(): ContactPermissionsResponse

    @PUT("users/informations/occupation")
    fun updateOccupation(@Body request: PutOccupationRequest): BaseResponse

    /**
     * getAnnouncements and getAnonymousAnnouncements take the same channel query and return the
     * same AnnouncementResponse, differing only in path.
     */
    @GET("announcements")
    fun getAnnouncements(@Query("channel") channel: String): AnnouncementResponse

    @GET("announcements/anonymous")
    fun getAnonymousAnnouncements(@Query("channel") channel: String): AnnouncementResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL, unlike every other endpoint here.
     */
    @GET("/users/campaign/v2/bring-your-friend")
    suspend fun getBringYourFriendInfo(): BringYourFriendInfoResponse

    /**
     * The identity string is placed in the path and URL-encoded by Retrofit by default.
     */
    @GET("users/campaign/bring-your-friend/v2/status/{identity}")
    suspend fun getLoginReferenceStatus(
        @Path("identity") identity: String
    ): LoginReferenceResponse

    /**
     * The unseen and unread counts are separate endpoints that share AnnouncementSeenResponse with
     * the mark-all-as-seen and mark-all-as-read PUTs below.
     */
    @GET("announcements/unseen-announcements-count")
    fun getUnseenAnnouncementsCount(): AnnouncementSeenResponse

    @GET("announcements/unread-announcements-count")
    fun getUnreadAnnouncementsCount(): AnnouncementSeenResponse

    /**
     * The announcement id is an Int placed into the path, unlike the String identity used by
     * getLoginReferenceStatus.
     */
    @GET("announcements/{id}")
    fun getAnnouncementDetail(@Path("id") id: Int): AnnouncementDetailResponse

    /**
     * Reads the gift information written by updateGiftInformation, but returns
     * UserSettingsResponse instead of BaseResponse.
     */
    @GET("user-settings/gift-information")
    fun getGiftInformation(): UserSettingsResponse

    @GET("users/campaign/v2/bring-your-friend/amount")
    suspend fun getBringYourFriendAmount(): BringYourFriendAmountResponse

    @GET("users/campaign/v2/bring-your-friend/referred-friends")
    suspend fun getReferredFriends(): ReferredFriendsResponse

    @PUT("announcements/mark-all-as-seen")
    fun markAllAnnouncementsAsSeen(): AnnouncementSeenResponse

    @PUT("announcements/mark-all-as-read")
    fun markAllAnnouncementsAsRead(): AnnouncementSeenResponse

    @GET("users/informations/national-id")
    fun getUserNationalId(): UserNationalIdResponse

    /**
     * Sends no body, so this call's arguments do not choose which contracts are accepted.
     */
    @POST("users/accepted-contracts")
    fun acceptContracts(): BaseResponse

    @PUT("users/otp-action-sheet/ignore")
    fun ignoreOtpActionSheet(@Body request: OtpActionSheetRequest): BaseResponse

    /**
     * Requests an OTP tied to an external customer id; verifyOtpForExternalCustomerId below
     * submits the code, and nothing in the interface enforces that order.
     */
    @POST("users/onetimepassword/external-customer-id")
    fun requestOtpForExternalCustomerId(@Body otpExCusIdRequest: OtpExCusIdRequest): OTPResponse

    /**
     * Verification yields only a BaseResponse, with no model beyond it.
     */
    @POST("users/verify/onetimepassword/external-customer-id")
    fun verifyOtpForExternalCustomerId(@Body verifyOtpForExCusIdRequest: OtpVerifyForExCusIdRequest): BaseResponse
}
