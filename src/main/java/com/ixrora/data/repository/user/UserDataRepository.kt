/*
 * Implements the user repository by forwarding every call to the injected remote's userService and
 * handing back whatever that service returns, with no caching or mapping of results. Most methods
 * pass their arguments straight through; a few first wrap a domain object in a request type, such
 * as a bank account in BankAccountRequest or withdrawal fields in WithDrawRequest. The only
 * branching is in the two announcement methods, which read userRemote.userId at call time to
 * choose between signed-in and anonymous behaviour. Several method names differ from the service
 * call they make, so the service method is the one to trust. The suspend methods must run inside a
 * coroutine, while the rest return the service result directly.
 */
package com.ixrora.data.repository.user

import com.ixrora.data.repository.user.remote.UserRemote
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.user.UserRepository
import com.ixrora.domain.usecase.user.model.Bank
import com.ixrora.domain.usecase.user.model.BankAccount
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

import javax.inject.Inject

/**
 * Besides the injected UserRemote, which supplies both userService and userId, the class keeps no
 * fields. Each call therefore sees the current login state and service instance, not a copy taken
 * at construction.
 */
class UserDataRepository @Inject constructor(private val userRemote: UserRemote) : UserRepository {

    override fun getUserInformation(): UserInformationResponse {
        return userRemote.userService.getUserInformation()
    }

    /**
     * Despite the getter-style name, this sends the filter request to the service's
     * updateUserInformation call and returns its UserInformationResponse.
     */
    override fun getUserInformationFiltered(userInformationRequest: UserInformationRequest): UserInformationResponse {
        return userRemote.userService.updateUserInformation(userInformationRequest)
    }

    override fun getUserNationalId(): UserNationalIdResponse {
        return userRemote.userService.getUserNationalId()
    }

    /**
     * The domain BankAccount is wrapped in a BankAccountRequest before sending. updateBankAccount
     * further down builds the same wrapper but calls the update endpoint, so both paths share one
     * request shape.
     */
    override fun saveBankAccount(bankAccount: BankAccount): AddBankAccountResponse {
        return userRemote.userService.addBankAccount(BankAccountRequest(bankAccount))
    }

    override fun getBankAccount(): BankAccountResponse {
        return userRemote.userService.getBankAccounts()
    }

    /**
     * Both bounds go to getPaymentTransactions as given; no ordering or range check happens here,
     * so a start later than the end reaches the service unchanged.
     */
    override fun getTransactions(startDate: Long, endDate: Long): TransactionsResponse {
        return userRemote.userService.getPaymentTransactions(startDate, endDate)
    }

    override fun getBalance(): BalanceResponse {
        return userRemote.userService.getAccountBalance()
    }

    override fun getCommercialAgreement(): CommercialAgreementResponse {
        return userRemote.userService.getCommercialAgreement()
    }

    override fun updateEmail(email: UpdateEmailRequest): BaseResponse {
        return userRemote.userService.updateEmail(email)
    }

    override fun updatePhone(phone: UpdatePhoneRequest): BaseResponse {
        return userRemote.userService.updatePhone(phone)
    }

    /**
     * Starts an OTP flow for the phone request. Verification is not handled in this method.
     */
    override fun requestOtp(phone: OTPRequest): OTPResponse {
        return userRemote.userService.requestOtp(phone)
    }

    override fun getNotificationSettings(notificationRequest: NotificationRequest): NotificationSettings {
        return userRemote.userService.getNotificationSettingsByDevice(notificationRequest)
    }

    /**
     * All five paging and filter values are forwarded in the same order to getBalanceHistory,
     * which decides how nextPage, previousPage and type are read.
     */
    override fun getWallet(startDate: Long, endDate: Long, nextPage: Int, previousPage: Int, type: String): WalletResponse {
        return userRemote.userService.getBalanceHistory(startDate, endDate, nextPage, previousPage, type)
    }

    override fun registerFirebaseToken(tokenRequest: FirebaseTokenRequest): BaseResponse {
        return userRemote.userService.registerNotificationToken(tokenRequest)
    }

    override fun getWithDrawInfo(withDrawInfoRequest: WithDrawInfoRequest): WithDrawInfoResponse {
        return userRemote.userService.requestWithDrawInfo(withDrawInfoRequest)
    }

    /**
     * amount and iban are passed by position and pin by name, and pin may be null. This path posts
     * to submitWithdraw, while requestWithDraw builds an identical request for submitWithdrawV2.
     */
    override fun withDraw(amount: Double, iban: String, pin: String?): WithDrawResponse {
        return userRemote.userService.submitWithdraw(WithDrawRequest(amount, iban, pin = pin))
    }

    override fun deleteBankAccount(deleteBankAccountRequest: DeleteBankAccountRequest): BaseResponse {
        return userRemote.userService.deleteBankAccount(deleteBankAccountRequest)
    }

    /**
     * Removing the push token maps to the service's invalidateNotificationToken call.
     */
    override fun deleteFirebaseToken(request: DeleteFirebaseTokenRequest): BaseResponse {
        return userRemote.userService.invalidateNotificationToken(request)
    }

    override fun getBilyoncard(request: BilyoncardRequest): BilyoncardResponse {
        return userRemote.userService.loadBilyoncard(request)
    }

    override fun changePassword(changePasswordRequest: ChangePasswordRequest): ChangePasswordResponse {
        return userRemote.userService.changePassword(changePasswordRequest)
    }

    /**
     * Settings are read from getGiftInformation. updateUserGiftInfo below writes back to the same
     * gift information.
     */
    override fun getUserSettings(): UserSettingsResponse {
        return userRemote.userService.getGiftInformation()
    }

    override fun updateUserGiftInfo(giftInfo: UpdateUserGiftInfoRequest): BaseResponse {
        return userRemote.userService.updateGiftInformation(giftInfo)
    }

    override fun updateNotificationPermission(permission: NotificationPermission): BaseResponse {
        return userRemote.userService.updateNotificationPermission(permission)
    }

    /**
     * Example: with no userId value, getAnonymousAnnouncements is called; once a userId is
     * present, getAnnouncements is called instead. Both send the platform string "ANDROID".
     */
    override fun getAnnouncements(): AnnouncementResponse {
        return if (userRemote.userId.hasValue) {
            userRemote.userService.getAnnouncements("ANDROID")
        } else {
            userRemote.userService.getAnonymousAnnouncements("ANDROID")
        }
    }

    /**
     * Returns the server's unread count. getAnnouncementSeenState returns the unseen count in the
     * same response type.
     */
    override fun getAnnouncementSeenCount(): AnnouncementSeenResponse {
        return userRemote.userService.getUnreadAnnouncementsCount()
    }

    override fun getAnnouncementSeenState(): AnnouncementSeenResponse {
        return userRemote.userService.getUnseenAnnouncementsCount()
    }

    /**
     * Despite the getter name, this marks every announcement as read on the server, so calling it
     * changes state rather than only reading it.
     */
    override fun getAnnouncementSeen(): AnnouncementSeenResponse {
        return userRemote.userService.markAllAnnouncementsAsRead()
    }

    /**
     * Marks all announcements as seen, a separate server state from read, and it also changes
     * state on each call.
     */
    override fun getSeenAnnouncements(): AnnouncementSeenResponse {
        return userRemote.userService.markAllAnnouncementsAsSeen()
    }

    /**
     * Looks up bank details for the given IBAN string exactly as passed.
     */
    override fun getBank(iban: String): Bank {
        return userRemote.userService.getBankByIban(iban)
    }

    override fun putOccupation(request: PutOccupationRequest): BaseResponse {
        return userRemote.userService.updateOccupation(request)
    }

    /**
     * Without a userId, no request is made and a response holding null is returned. Callers must
     * therefore accept a null payload for anonymous users.
     */
    override fun getAnnouncementDetail(id: Int): AnnouncementDetailResponse {
        return if (userRemote.userId.hasValue) {
            userRemote.userService.getAnnouncementDetail(id)
        } else {
            AnnouncementDetailResponse(null)
        }
    }

    override fun getContactPermissions(): ContactPermissionsResponse {
        return userRemote.userService.getContactPermissions()
    }

    override fun updateContactPermissions(permissions: ContactPermissions): ContactPermissionsResponse {
        return userRemote.userService.updateContactPermissions(permissions)
    }

    /**
     * This and the other suspend methods here can only be called from a coroutine or another
     * suspend function.
     */
    override suspend fun getReferredFriends(): ReferredFriendsResponse {
        return userRemote.userService.getReferredFriends()
    }

    /**
     * Sends an email code to the user. verifyEmail then submits the received code in an
     * EmailVerifyRequest, so the calls run in that order.
     */
    override fun sendEmailCode(): BaseResponse {
        return userRemote.userService.sendEmailCode()
    }

    override fun verifyEmail(emailVerifyRequest: EmailVerifyRequest): BaseResponse {
        return userRemote.userService.verifyEmailCode(emailVerifyRequest)
    }

    override fun updateBankAccount(bankAccount: BankAccount): AddBankAccountResponse {
        return userRemote.userService.updateBankAccount(BankAccountRequest(bankAccount))
    }

    /**
     * Starts the OTP exchange for an external customer id. verifyOtpForExCusId below completes it
     * with the code the user enters.
     */
    override fun requestOtpForExCusId(otpExCusIdRequest: OtpExCusIdRequest): OTPResponse {
        return userRemote.userService.requestOtpForExternalCustomerId(otpExCusIdRequest)
    }

    override fun verifyOtpForExCusId(verifyOtpForExCusIdRequest: OtpVerifyForExCusIdRequest): BaseResponse {
        return userRemote.userService.verifyOtpForExternalCustomerId(verifyOtpForExCusIdRequest)
    }

    /**
     * Takes no input and calls acceptContracts, so the server decides which contracts are
     * accepted.
     */
    override fun updateContract(): BaseResponse {
        return userRemote.userService.acceptContracts()
    }

    /**
     * The result is typed Any? exactly as the service returns it, so callers must check or cast it
     * themselves.
     */
    override fun updateMemberInfo(request: UpdateMemberInfoRequest): Any? {
        return userRemote.userService.updateMembershipInfo(request)
    }

    /**
     * The action-sheet submission is sent to the service's ignoreOtpActionSheet call.
     */
    override fun submitOtpActionSheet(request: OtpActionSheetRequest): BaseResponse {
        return userRemote.userService.ignoreOtpActionSheet(request)
    }

    /**
     * Builds the same WithDrawRequest as withDraw from amount, iban and the nullable pin, but
     * sends it to submitWithdrawV2.
     */
    override fun requestWithDraw(amount: Double, iban: String, pin: String?): WithDrawResponse {
        return userRemote.userService.submitWithdrawV2(WithDrawRequest(amount, iban, pin = pin))
    }

    /**
     * Forwards the cancel request as given and returns the service's CancelWithdrawResponse.
     */
    override fun cancelWithdraw(cancelWithdrawRequest: CancelWithdrawRequest): CancelWithdrawResponse {
        return userRemote.userService.cancelWithdraw(cancelWithdrawRequest)
    }

    override suspend fun getBringYourFriendInfo(): BringYourFriendInfoResponse {
        return userRemote.userService.getBringYourFriendInfo()
    }

    override suspend fun getBringYourFriendAmount(): BringYourFriendAmountResponse {
        return userRemote.userService.getBringYourFriendAmount()
    }

    /**
     * The value string reaches getLoginReferenceStatus unchanged; no trimming or empty check
     * happens here.
     */
    override suspend fun getLoginReference(value: String): LoginReferenceResponse {
        return userRemote.userService.getLoginReferenceStatus(value)
    }
}
