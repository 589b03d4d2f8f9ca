/*
 * Holds the signed-in user's details in memory and broadcasts changes through static RxJava
 * subjects. saveLoginResponse stores the access token and an encrypted refresh token, then hands
 * the user to updateUserDetail. That method copies values into shared holders and preferences,
 * starts campaign and announcement requests, and emits on publisherLogin and sessionChanges.
 * refreshUserDetail merges later fetches into the existing object. logout clears tokens,
 * preferences and memory before emitting false. The subscribe methods pass the current state to
 * the consumer at once, since PublishSubjects don't replay. Network replies come back through
 * inner callbacks that update fields on success and ignore errors.
 */
package com.ixrora.session

import android.util.Log
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.encryption.EncryptionUtils
import com.ixrora.data.remote.auth.ExternalCustomerID
import com.ixrora.data.remote.auth.Token
import com.ixrora.data.remote.auth.UserID
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.domain.number.Money
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.campaigns.CheckCampaignJoin
import com.ixrora.domain.usecase.campaigns.model.CheckCampaignResponse
import com.ixrora.domain.usecase.login.UpdateLastLoginDate
import com.ixrora.domain.usecase.login.model.LoginResponse
import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.domain.usecase.user.GetReadAnnouncements
import com.ixrora.domain.usecase.user.GetSeenAnnouncements
import com.ixrora.domain.usecase.user.PutOtpActionSheetIgnore
import com.ixrora.domain.usecase.user.request.OtpActionSheetRequest
import com.ixrora.domain.usecase.user.response.AnnouncementSeenResponse
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.ui.memberReference.MemberReferenceSession
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.doubleOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orFalse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@PerApplication
class SessionManager @Inject constructor(
    val token: Token,
    val userID: UserID,
    val localStorage: LocalStorage,
    val externalCustomerId: ExternalCustomerID,
    val cmsConfigRepository: CmsConfigDataRepository,
    val checkCampaignJoin: CheckCampaignJoin,
    getSeenAnnouncements: GetSeenAnnouncements,
    val getReadAnnouncements: GetReadAnnouncements,
    val putOtpActionSheetIgnore: PutOtpActionSheetIgnore,
    val updateLastLoginDate: UpdateLastLoginDate
) {
    /**
     * Null means no user is loaded; isLoggedIn and most getters below read from it, falling back
     * to empty strings, 0.0 or null.
     */
    var userDetail: UserDetail? = null

    @JvmField
    var firebaseToken: String? = null
    var campaignJoined = false
    var isAccountVerified = false

    @JvmField
    var storedId: Long? = null

    @JvmField
    var sessionFlag: Boolean = false

    @JvmField
    var secondarySessionFlag: Boolean = false

    @JvmField
    var memberReferenceSession: MemberReferenceSession? = null

    /**
     * Starts with no value, so isUserInfoHidden reports false until setAccountHideStatus emits;
     * the stored preference is not read back into it here.
     */
    @JvmField
    val userInfoHideStatus: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    /**
     * Holds the user's unSeenAnnouncementsCount, while readAnnouncementCount is filled by
     * ReadAnnouncementsCallback; logout resets both to 0.
     */
    var seenAnnouncementCount: Int? = 0
    var readAnnouncementCount: Int? = 0
    var verifiedFlag: Boolean? = false
    var phoneVerifiedFlag: Boolean? = false
    var emailVerifiedFlag: Boolean? = false
    /**
     * logout sets this to null rather than empty, so readers must handle null.
     */
    var pendingIds: ArrayList<Long>? = ArrayList()
    var seenIds: ArrayList<Long>? = ArrayList()
    var isInitialized: Boolean = true
    var isEnabled: Boolean = true
    var predictionClosed: Boolean = false
    var predictaDisabled: Boolean = false
    var predictaUnused: Boolean = false
    var cachedLong: Long? = null
    var favouriteEventIds: ArrayList<Long>? = ArrayList()

    // The occupation picker's answer; the main screen hears it
    var reserved: Boolean = false
        set(value) {
            field = value
            publisherReserved.onNext(value)
        }

    /**
     * hasActiveSession and isUserValidated both reduce to this check on the loaded user's id.
     */
    val isUserIdValid: Boolean
        get() = userDetail?.userId.isNotEmpty()

    val balance: Double
        get() = userDetail?.balance.doubleOrZero()

    /**
     * With no user loaded the Money value is built from 0.0.
     */
    val money: Money
        get() = Money.fromDouble(userDetail?.balance.doubleOrZero())

    /**
     * Returns the loaded user's email field, or an empty string without a user.
     */
    val firstName: String
        get() = userDetail?.email.orEmpty()

    /**
     * Returns externalCustomerId; this value keys the coupon cache and event-card statistics in
     * LocalStorage and is copied into the externalCustomerId holder.
     */
    val lastName: String
        get() = userDetail?.externalCustomerId.orEmpty()

    val isVerified: Boolean?
        get() = userDetail?.isAcceptedPersonalization

    /**
     * Returns the user's mobilePhoneNumber field, empty without a user.
     */
    val email: String
        get() = userDetail?.mobilePhoneNumber.orEmpty()

    val userId: String
        get() = userDetail?.userId.orEmpty()

    /**
     * Returns the user's name field, empty without a user.
     */
    val phoneNumber: String
        get() = userDetail?.name.orEmpty()

    val fullName: String
        get() = userDetail?.fullName.orEmpty()

    val isUserInfoHidden: Boolean
        get() = userInfoHideStatus.value ?: false

    fun hasActiveSession(): Boolean = isUserIdValid

    fun isUserValidated(): Boolean = isUserIdValid

    // Credentials are kept on the device when the user asked to be remembered
    fun isRememberMeEnabled(): Boolean = localStorage.isEncryptedDataKeyExist

    fun setBalanceToggled(hidden: Boolean) = setAccountHideStatus(hidden)

    fun updateLastLoginDateSubscriber() = updateLastLoginDate.execute(UpdateLastLoginDateSubscriber(), null)

    /**
     * Only future sessionChanges emissions reach onChange; unlike subscribeSessionChanges there is
     * no initial call.
     */
    fun observeSession(onChange: () -> Unit, onError: Consumer<in Throwable>): Disposable =
        sessionChanges.subscribe({ onChange() }, onError)

    /**
     * Fires on every login-state emission, true or false, ignoring the value; stream errors are
     * logged and swallowed.
     */
    fun subscribeUserChanges(onChange: () -> Unit): Disposable =
        publisherLogin.subscribe({ onChange() }, { Log.e("SessionManager", "Eating error", it) })

    /**
     * Both tokens must be non-empty; if either is missing the method returns before anything is
     * stored, so the previous session stays as it was.
     */
    fun saveLoginResponse(loginResponse: LoginResponse?) {
        loginResponse ?: return

        val accessToken = loginResponse.token
        if (accessToken.isNullOrEmpty()) {
            return
        }

        val refreshToken = loginResponse.refreshToken
        if (refreshToken.isNullOrEmpty()) {
            return
        }

        this.token.saveAccessToken(accessToken)
        // The refresh token lives in a static on Token; the plain preference is dropped and the
        // encrypted copy written, so after this step only the encrypted form is stored.
        Token.refreshToken = refreshToken
        this.token.localStorage.run {
            if (preferences.contains("refresh_token")) {
                removePreference("refresh_token")
            }
            if (refreshToken.length > 0) {
                putPreference(
                    "refresh_token_encrypted",
                    EncryptionUtils.encrypt(refreshToken)
                )
            }
        }

        // Applying the user detail emits login true and a session change, so those listeners run
        // with the new tokens already saved.
        updateUserDetail(loginResponse.toUserDetail())

        // Reads the static access token, so the last-login request is sent only if saveAccessToken
        // left it non-empty.
        if (Token.accessToken.isNotEmpty()) {
            updateLastLoginDate.execute(UpdateLastLoginDateSubscriber(), null)
        }
    }

    fun logout() {
        campaignJoined = false;
        // Must run before userDetail is nulled: lastName reads externalCustomerId from it and
        // would afterwards yield an empty string, clearing the wrong cache key.
        localStorage.clearCouponsCache(lastName)
        seenAnnouncementCount = 0
        readAnnouncementCount = 0
        phoneVerifiedFlag = false
        emailVerifiedFlag = false

        userDetail = null

        Token.accessToken = null
        // Removes both the plain and encrypted keys so neither stored form of the token survives
        // logout.
        token.localStorage.run {
            removePreference("access_token")
            removePreference("access_token_encrypted")
        }

        Token.refreshToken = null
        token.localStorage.run {
            removePreference("refresh_token")
            removePreference("refresh_token_encrypted")
        }

        userID.value = null;
        pendingIds = null;

        // Emitted last, after all state is cleared, so listeners reading this manager see the
        // logged-out values.
        publisherLogin.onNext(false);
        notifyChanged();
    }

    /**
     * Pushes this instance to sessionChanges; only subscribers attached before the call receive
     * it.
     */
    fun notifyChanged() {
        sessionChanges.onNext(this);
    }

    /**
     * On success OtpActionSheetIgnoreSubscriber turns off both the email and SMS sheets on the
     * loaded user, whatever type was sent.
     */
    fun ignoreOtpActionSheet(type: String) {
        putOtpActionSheetIgnore.execute(
            OtpActionSheetIgnoreSubscriber(), PutOtpActionSheetIgnore.Params(
                OtpActionSheetRequest(type)
            )
        )
    }

    /**
     * Replaces the whole user object and fans its values out to the userID and externalCustomerId
     * holders, flag fields, preferences, a campaign-join check and the read-count request, ending
     * with login true and a session change.
     */
    fun updateUserDetail(userDetail: UserDetail?) {
        this.userDetail = userDetail
        // Must follow the assignment above because userId reads the new userDetail; a detail with
        // userId "42" sets the holder to "42".
        userID.value = this.userId
        seenAnnouncementCount = userDetail?.unSeenAnnouncementsCount
        verifiedFlag = userDetail?.informativeTextMessage
        phoneVerifiedFlag = userDetail?.hasThrowBackCoupon
        emailVerifiedFlag = userDetail?.hasThrowBackCouponClicked
        // Visibility is stored per externalCustomerId, with a null informativeTextMessage saved as
        // false.
        localStorage.setEventCardStatisticsVisibility(lastName, verifiedFlag ?: false)
        isAccountVerified = userDetail?.isEnabledGiftInfo ?: false
        externalCustomerId.value = lastName
        localStorage.putPreference("isApproveLastContract", userDetail?.isApproveLastContract ?: false)
        // Callers must pass a detail with a non-null userId: otherwise the !! throws here, after
        // the fields above are already updated and before the campaign check and emissions run.
        localStorage.putPreference("user_id", userDetail?.userId!!)
        cmsConfigRepository.cachedConfig?.run {
            val campaignId = activeWithdrawCampaignId
            // The check runs only with a cached config, visible campaign info and a non-empty id;
            // the id must parse as a Long or toLong throws NumberFormatException.
            if (isCampaignInfoVisible && !campaignId.isNullOrEmpty()) {
                checkCampaignJoin.execute(CheckCampaignCallback(), CheckCampaignJoin.Params(campaignId.toLong()))
            }
        }

        if (isLoggedIn) {
            getReadAnnouncements.execute(ReadAnnouncementsCallback(), Unit)
        }

        publisherLogin.onNext(true)
        notifyChanged()
    }

    /**
     * Edits the loaded user in place; with no user it does nothing, and no subject is notified
     * either way.
     */
    fun updatePermissions(
        acceptHigherOdds: Boolean,
        acceptLowerOdds: Boolean,
        acceptLiveEvents: Boolean,
        acceptPrematchEvents: Boolean,
        acceptPredictaProbability: Boolean
    ) {
        userDetail?.acceptHigherOdds = acceptHigherOdds
        userDetail?.acceptLowerOdds = acceptLowerOdds
        userDetail?.acceptLiveEvents = acceptLiveEvents
        userDetail?.acceptPrematchEvents = acceptPrematchEvents
        userDetail?.acceptPredictaProbability = acceptPredictaProbability
    }

    fun updateAccountFlag(isEmailVerificationNeeded: Boolean) {
        userDetail?.isEmailVerificationNeeded = isEmailVerificationNeeded
    }

    fun setFirebaseToken(token: String) {
        localStorage.putPreference("firebase_token", token)
        firebaseToken = token
    }

    /**
     * Merges a later fetch into the existing user object instead of replacing it, leaving the id
     * holders, preferences and login state untouched; it emits only on publisherUserUpdate.
     */
    fun refreshUserDetail(userDetail: UserDetail?) {
        seenAnnouncementCount = userDetail?.unSeenAnnouncementsCount
        isAccountVerified = userDetail?.isEnabledGiftInfo ?: false
        verifiedFlag = userDetail?.informativeTextMessage
        phoneVerifiedFlag = userDetail?.hasThrowBackCoupon
        emailVerifiedFlag = userDetail?.hasThrowBackCouponClicked

        // Skipped when no user is loaded. Missing values fall back to empty, 0 or false, except
        // the odds, event and probability flags and jaldaRixPermissions, which are copied even
        // when null.
        this.userDetail?.occupationName = userDetail?.occupationName.orEmpty()
        this.userDetail?.acceptHigherOdds = userDetail?.acceptHigherOdds
        this.userDetail?.acceptLowerOdds = userDetail?.acceptLowerOdds
        this.userDetail?.acceptLiveEvents = userDetail?.acceptLiveEvents
        this.userDetail?.acceptPrematchEvents = userDetail?.acceptPrematchEvents
        this.userDetail?.acceptedJaldaRixPolicy = userDetail?.acceptedJaldaRixPolicy ?: 0
        this.userDetail?.isAcceptedPersonalization = userDetail?.isAcceptedPersonalization ?: false
        this.userDetail?.personalizationPolicyDisplay = userDetail?.personalizationPolicyDisplay ?: false
        this.userDetail?.jaldaRixPermissions = userDetail?.jaldaRixPermissions
        this.userDetail?.hasRecommendedInfoPopUpShown = userDetail?.hasRecommendedInfoPopUpShown ?: false
        this.userDetail?.showOccupationPopUp = userDetail?.showOccupationPopUp ?: false
        this.userDetail?.acceptPredictaProbability = userDetail?.acceptPredictaProbability

        localStorage.setEventCardStatisticsVisibility(lastName, verifiedFlag ?: false)
        publisherUserUpdate.onNext(true)
    }

    /**
     * Persists the choice and emits it, so isUserInfoHidden and hide-status subscribers see the
     * new value; setBalanceToggled routes here as well.
     */
    fun setAccountHideStatus(value: Boolean) {
        localStorage.putPreference("account_hide_status", value)
        userInfoHideStatus.onNext(value)
    }

    /**
     * Calls onNext with this manager at once because sessionChanges does not replay; an exception
     * from that first call is logged and the subscription is still returned.
     */
    fun subscribeWithCurrentState(
        onNext: Consumer<Any>,
        onError: Consumer<in Throwable>
    ): Disposable {
        try {
            onNext.accept(
                this
            )
        } catch (e: Exception) {
            Log.e("SessionManager", "Error invoking on initial state")
        }

        return sessionChanges.subscribe(onNext, onError)
    }

    /**
     * Same pattern as subscribeWithCurrentState, but stream errors are logged instead of passed to
     * a caller.
     */
    fun subscribeSessionChanges(consumer: Consumer<in SessionManager>): Disposable {
        try {
            consumer.accept(this)
        } catch (e: Exception) {
            Log.e("SessionManager", "Error invoking on initial state")
        }

        return sessionChanges.subscribe(consumer, Consumer<Throwable> { Log.e("SessionManager", "Eating error", it) })
    }

    /**
     * The initial value comes from isLoggedIn; later values are true from updateUserDetail and
     * false from logout.
     */
    fun subscribeLoginState(consumer: Consumer<in Boolean>, onError: Consumer<in Throwable>): Disposable {
        try {
            consumer.accept(isLoggedIn)
        } catch (e: Exception) {
            Log.e("SessionManager", "Error invoking on initial state")
        }

        return publisherLogin.subscribe(consumer, onError)
    }

    fun subscribeUserInfoHideStatus(
        consumer: Consumer<in Boolean>,
        onError: Consumer<in Throwable>?
    ): Disposable {
        // A null onError is replaced by a logging consumer. Because userInfoHideStatus is a
        // BehaviorSubject, the consumer gets the latest value on subscribe if one was emitted.
        val errorConsumer: Consumer<in Throwable> = onError ?: Consumer<Throwable> { Log.e("SessionManager", "Eating error", it) }
        return userInfoHideStatus.subscribeOn(AndroidSchedulers.mainThread()).subscribe(consumer, errorConsumer)
    }

    /**
     * balanceSubject is a BehaviorSubject, so the amount is replayed to later subscribers; it is
     * emitted even when no user is loaded and nothing stores it.
     */
    fun updateBalance(amount: Double) {
        userDetail?.balance = amount
        balanceSubject.onNext(amount)
        notifyChanged()
    }

    /**
     * Sets personalization acceptance and hides the policy prompt, then emits on
     * publisherApproval, which screens also see as publisherSuggestionEvent.
     */
    fun updateApproval(verified: Boolean) {
        userDetail?.isAcceptedPersonalization = verified
        userDetail?.personalizationPolicyDisplay = false
        publisherApproval.onNext(verified)
        notifyChanged()
    }

    /**
     * True exactly while a user object is held; logout makes it false and updateUserDetail with a
     * non-null detail makes it true.
     */
    val isLoggedIn: Boolean
        get() = userDetail != null

    companion object {
        @JvmField
        var lastSessionTime: Long = 0

        @JvmField
        var lastLoginTime: Long = 0

        @JvmField
        var couponCacheTime: Long = 0

        @JvmStatic
        fun setLastSessionTime(time: Long) {
            lastSessionTime = time
        }

        /**
         * The subjects sit in the companion, so all instances and listeners share them;
         * PublishSubjects deliver only emissions made after subscribing.
         */
        @JvmField
        val sessionChanges: PublishSubject<SessionManager> = PublishSubject.create()

        @JvmField
        val balanceSubject: BehaviorSubject<Double> = BehaviorSubject.create()

        @JvmField
        val publisherLogin: PublishSubject<Boolean> = PublishSubject.create()

        @JvmField
        val publisherApproval: PublishSubject<Boolean> = PublishSubject.create()

        @JvmField
        val publisherUserUpdate: PublishSubject<Boolean> = PublishSubject.create()

        @JvmField
        val publisherReserved: PublishSubject<Boolean> = PublishSubject.create()

        @JvmField
        val publisherFlagged: PublishSubject<Boolean> = PublishSubject.create()

        // The screens listen to the subjects above under these names
        @JvmField
        val publisherSuggestionEvent: PublishSubject<Boolean> = publisherApproval

        /**
         * Same object as publisherUserUpdate, so the emission from refreshUserDetail reaches
         * listeners under either name.
         */
        @JvmField
        val publisherSettingsSet: PublishSubject<Boolean> = publisherUserUpdate

        @JvmField
        val publisherOccupationChanged: PublishSubject<Boolean> = publisherReserved

        @JvmField
        val publisherShowOccupationPopup: PublishSubject<Boolean> = publisherFlagged
    }

    inner class SeenAnnouncementsCallback : ApiCallback<Any?> {
        override fun onSuccess(e: Any?) {
            e as AnnouncementSeenResponse
            throw NullPointerException()
        }

        override fun onError(apiError: ApiError) = Unit
    }

    /**
     * Handles the read-announcement request from updateUserDetail; the cast throws
     * ClassCastException for any other payload type.
     */
    inner class ReadAnnouncementsCallback : ApiCallback<Any?> {
        override fun onSuccess(e: Any?) {
            val announcementSeenResponse = e as AnnouncementSeenResponse
            readAnnouncementCount = announcementSeenResponse.unReadNewsCount
            notifyChanged()
        }

        override fun onError(apiError: ApiError) = Unit
    }

    /**
     * Reply handler for ignoreOtpActionSheet; on error both display flags stay unchanged.
     */
    inner class OtpActionSheetIgnoreSubscriber : ApiCallback<Any?> {
        override fun onSuccess(e: Any?) {
            e as BaseResponse
            userDetail?.displayEmailOtpActionSheet = false
            userDetail?.displaySmsOtpActionSheet = false
        }

        override fun onError(apiError: ApiError) = Unit
    }

    /**
     * Sets campaignJoined from the reply, false when joinInfo or isJoined is missing; logout
     * resets it to false.
     */
    inner class CheckCampaignCallback : ApiCallback<Any?> {
        override fun onSuccess(e: Any?) {
            val checkCampaignResponse = e as CheckCampaignResponse
            campaignJoined = checkCampaignResponse.joinInfo?.isJoined.orFalse()
        }

        override fun onError(apiError: ApiError) = Unit
    }

    /**
     * Only checks the reply type; a failed last-login update is ignored.
     */
    inner class UpdateLastLoginDateSubscriber : ApiCallback<Any?> {
        override fun onSuccess(e: Any?) {
            e as BaseResponse
        }

        override fun onError(apiError: ApiError) = Unit
    }
}
