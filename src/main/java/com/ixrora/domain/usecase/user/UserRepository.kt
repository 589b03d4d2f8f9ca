/*
 * Declares the user-account operations that this package's use cases call. These cover contact and
 * profile updates, email and phone changes, bank accounts and withdrawals, OTP and email
 * verification, announcements, wallet and transactions, Firebase tokens and friend referrals.
 * Every member is abstract, so an implementation decides how each one is fetched. The ApiUseCase
 * subclasses shown call one non-suspending method from run and return its result unchanged. The
 * four suspend members must instead be called from a coroutine.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.user.model.Bank
import com.ixrora.domain.usecase.user.model.BankAccount
import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.domain.usecase.user.model.NotificationSettings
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

interface UserRepository {

    fun getContactPermissions(): ContactPermissionsResponse

    fun getBalance(): BalanceResponse

    fun putOccupation(request: PutOccupationRequest): BaseResponse

    /**
     * Takes the full ContactPermissions model and answers with the same response type as
     * getContactPermissions.
     */
    fun updateContactPermissions(contactPermissions: ContactPermissions):
            ContactPermissionsResponse

    /**
     * getAnnouncementSeen, getAnnouncementSeenState, getSeenAnnouncements and
     * getAnnouncementSeenCount all take no input and return AnnouncementSeenResponse. Choose among
     * them by name, since their types are identical.
     */
    fun getAnnouncementSeen(): AnnouncementSeenResponse

    /**
     * Called by UpdateBankAccount. saveBankAccount has the identical signature, so the compiler
     * will not catch a call to the wrong one.
     */
    fun updateBankAccount(bankAccount: BankAccount): AddBankAccountResponse

    fun requestOtpForExCusId(request: OtpExCusIdRequest): OTPResponse

    fun cancelWithdraw(request: CancelWithdrawRequest): CancelWithdrawResponse

    /**
     * Called by UpdateContract with no arguments.
     */
    fun updateContract(): BaseResponse

    /**
     * Called by WithDraw. requestWithDraw takes the same three arguments in the same order and
     * returns the same type.
     */
    fun withDraw(amount: Double, iban: String, accountType: String?): WithDrawResponse

    fun getAnnouncementSeenState(): AnnouncementSeenResponse

    fun saveBankAccount(bankAccount: BankAccount): AddBankAccountResponse

    fun deleteFirebaseToken(request: DeleteFirebaseTokenRequest): BaseResponse

    fun getAnnouncements(): AnnouncementResponse

    /**
     * Called by SetReadAnnouncement with the id taken from its Params.
     */
    fun getAnnouncementDetail(announcementId: Int): AnnouncementDetailResponse

    fun updateUserGiftInfo(request: UpdateUserGiftInfoRequest): BaseResponse

    /**
     * suspend, so it can only be called from a coroutine or another suspend function, unlike the
     * methods driven by ApiUseCase.run.
     */
    suspend fun getBringYourFriendInfo(): BringYourFriendInfoResponse

    fun requestWithDraw(
        amount: Double,
        iban: String,
        accountType: String?,
    ): WithDrawResponse

    fun submitOtpActionSheet(request: OtpActionSheetRequest): BaseResponse

    /**
     * suspend, and keyed by an iban string.
     */
    suspend fun getLoginReference(iban: String): LoginReferenceResponse

    /**
     * Called by VerifyOtpForExCusIdUseCase. requestOtpForExCusId is the matching request call and
     * returns OTPResponse.
     */
    fun verifyOtpForExCusId(request: OtpVerifyForExCusIdRequest): BaseResponse

    suspend fun getBringYourFriendAmount(): BringYourFriendAmountResponse

    fun getUserNationalId(): UserNationalIdResponse

    fun verifyEmail(emailVerifyRequest: EmailVerifyRequest): BaseResponse

    fun getUserSettings(): UserSettingsResponse

    /**
     * Returns Any?, which UpdateUserMemberInfo passes on without narrowing its type.
     */
    fun updateMemberInfo(request: UpdateMemberInfoRequest): Any?

    fun deleteBankAccount(request: DeleteBankAccountRequest): BaseResponse

    fun updateEmail(request: UpdateEmailRequest): BaseResponse

    fun registerFirebaseToken(request: FirebaseTokenRequest): BaseResponse

    /**
     * Takes no input. The code is then checked through verifyEmail, which VerifyEmailCode calls.
     */
    fun sendEmailCode(): BaseResponse

    /**
     * A variant of getUserInformation that takes a request. Both return UserInformationResponse.
     */
    fun getUserInformationFiltered(request: UserInformationRequest): UserInformationResponse

    fun getWithDrawInfo(request: WithDrawInfoRequest): WithDrawInfoResponse

    fun changePassword(request: ChangePasswordRequest): ChangePasswordResponse

    fun getBilyoncard(request: BilyoncardRequest): BilyoncardResponse

    fun updateNotificationPermission(notificationPermission: NotificationPermission): BaseResponse

    fun getSeenAnnouncements(): AnnouncementSeenResponse

    fun getUserInformation(): UserInformationResponse

    fun getBankAccount(): BankAccountResponse

    /**
     * startDate and endDate are plain Long values. The interface fixes neither their unit nor any
     * ordering between them.
     */
    fun getTransactions(startDate: Long, endDate: Long): TransactionsResponse

    fun getCommercialAgreement(): CommercialAgreementResponse

    fun requestOtp(request: OTPRequest): OTPResponse

    /**
     * Returns the NotificationSettings model itself rather than a response wrapper.
     */
    fun getNotificationSettings(request: NotificationRequest): NotificationSettings

    /**
     * Takes a date range, a page index and pageSize, plus a type string. The implementation
     * decides the paging rules, such as whether the first page is 0 or 1.
     */
    fun getWallet(
        startDate: Long,
        endDate: Long,
        page: Int,
        pageSize: Int,
        type: String,
    ): WalletResponse

    fun getAnnouncementSeenCount(): AnnouncementSeenResponse

    fun updatePhone(request: UpdatePhoneRequest): BaseResponse

    /**
     * Returns the Bank model directly for a bankCode, with no response wrapper.
     */
    fun getBank(bankCode: String): Bank

    suspend fun getReferredFriends(): ReferredFriendsResponse
}
