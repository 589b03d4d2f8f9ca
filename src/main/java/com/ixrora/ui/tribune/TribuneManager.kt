/*
 * Holds tribune state for the application scope: the tribune user response, state maps per feed,
 * leaderboard and coupon filter, and RxJava PublishSubjects that broadcast changes.
 * setFeedGroupState stores a value and then emits it with its key in a notifier, so one subject
 * serves every feed type. A PublishSubject replays nothing, so the subscribe helpers first hand
 * the consumer the current stored or default state and only then attach it. The status checks read
 * userResponse, so they return false until a response is stored.
 */
package com.ixrora.ui.tribune

import android.util.Log

import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.TribuneLeaderBoardType
import com.ixrora.domain.usecase.tribune.model.TribuneUser
import com.ixrora.domain.usecase.tribune.model.UserStatusType
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserSettingsResponse
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.session.SessionManager
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.tribune.model.FeedGroupState
import com.ixrora.ui.tribune.model.FollowUserSubject
import com.ixrora.ui.tribune.model.LeaderBoardGroupState
import com.ixrora.ui.tribune.model.LikeFeedSubject
import com.ixrora.ui.tribune.model.ProfileFeedState
import com.ixrora.ui.tribune.model.ProfileViewState
import com.ixrora.ui.tribune.model.UserBlockSubject
import com.ixrora.ui.tribune.profile.base.model.TribuneCouponFilterType
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@PerApplication
class TribuneManager @Inject constructor(
    val sessionManager: SessionManager,
    val resourceRepository: ResourceRepository
) {
    /**
     * A null assignment is ignored, so a stored response can be replaced here but not cleared.
     */
    var userResponse: TribuneUserResponse? = null
        set(userResponse) {
            userResponse?.run {
                field = userResponse
            }
        }

    /**
     * Nothing in this class reads these; they carry values between holders of the instance.
     */
    var userSettingsResponse: TribuneUserSettingsResponse? = null
    var feedType: TribuneFeedType? = null
    var feedPage = 0
    var sortKey: String? = null
    var totalCount = 0
    var lastVisitedUserName: String? = null

    /**
     * Emissions reach only current subscribers; nothing is replayed to later ones.
     */
    val feedGroupSubject = PublishSubject.create<FeedGroupNotifier<FeedGroupState>>()
    val couponFilterSubject = PublishSubject.create<CouponFilterTypeNotifier<ProfileFeedState>>()
    val publishLeaderBoardStateSubject = PublishSubject.create<LeaderBoardGroupNotifier<LeaderBoardGroupState>>()
    val feedGroupFlagSubject = PublishSubject.create<FeedGroupNotifier<Boolean>>()
    val publishFollowUserSubject = PublishSubject.create<FollowUserSubject>()
    val publishLikeFeedSubject = PublishSubject.create<LikeFeedSubject> ()
    val feedUpdateSubject = PublishSubject.create<Any>()
    val userBlockSubject = PublishSubject.create<UserBlockSubject>()

    /**
     * A key with no entry is answered with a fresh default object that is not put into the map.
     */
    val feedGroupStates = hashMapOf<TribuneFeedType, FeedGroupState>()
    val couponFilterStates = hashMapOf<TribuneCouponFilterType, ProfileFeedState>()
    val leaderBoardStates = hashMapOf<TribuneLeaderBoardType, LeaderBoardGroupState>()

    val profileViewState = ProfileViewState.getInitial()

    /**
     * Kotlin runs initializers in declaration order, so the three label fields below are still
     * unset when this subscription is made.
     */
    init {
        sessionManager.subscribeWithCurrentState(MultiEventConsumer(this, 9), CrashlyticsUtil.defaultAction)
    }

    /**
     * Labels are read from resources once, at construction.
     */
    var sortDateLabel: String? = resourceRepository.getString(R.string.tribune_feed_sort_date)
    var allCouponsLabel: String? = resourceRepository.getString(R.string.tribune_feed_filter_all_coupons)
    var totalScoreLabel: String? = resourceRepository.getString(R.string.tribune_profile_scoreboard_total_score)

    /**
     * A null user gives false; with a stored userId of 42, an argument of 42 gives true and 7
     * gives false.
     */
    fun isCurrentUser(userId: Long): Boolean {
        return getUser()?.run { this.userId == userId } == true
    }

    /**
     * A default returned for a missing key is not stored; only markFeedGroupLoaded and
     * setFeedGroupState put state into the map.
     */
    fun getFeedGroupState(feedType: TribuneFeedType): FeedGroupState {
        return if (feedGroupStates.containsKey(feedType)) feedGroupStates[feedType]!! else FeedGroupState()
    }

    /**
     * Stores before emitting, so a subscriber that calls getFeedGroupState while handling the
     * notifier sees the new value.
     */
    fun setFeedGroupState(feedType: TribuneFeedType, feedGroupState: FeedGroupState) {
        feedGroupStates[feedType] = feedGroupState
        feedGroupSubject.onNext(FeedGroupNotifier(feedType, feedGroupState))
    }

    fun getLeaderBoardGroupState(leaderBoardType: TribuneLeaderBoardType): LeaderBoardGroupState {
        return if (leaderBoardStates.containsKey(leaderBoardType)) leaderBoardStates[leaderBoardType]!!
        else LeaderBoardGroupState()
    }

    fun getUser(): TribuneUser? {
        return userResponse?.tribunUser
    }

    // Kotlin callers use both forms: the functions here and these properties
    @get:JvmName("user")
    val user: TribuneUser? get() = getUser()

    /**
     * A property named isSessionValid compiles to a getter with the same JVM signature as the
     * function below; each JvmName renames the getter to avoid that clash.
     */
    @get:JvmName("sessionValid")
    val isSessionValid: Boolean get() = isSessionValid()

    @get:JvmName("activeUser")
    val isActiveUser: Boolean get() = isActiveUser()

    @get:JvmName("blockedUser")
    val isBlockedUser: Boolean get() = isBlockedUser()

    @get:JvmName("forcedNickname")
    val isForcedNickname: Boolean get() = isForcedNickname()

    @get:JvmName("tribuneEnabled")
    val isTribuneEnabled: Boolean get() = isTribuneEnabled()

    /**
     * With no stored response, each status check returns false.
     */
    fun isActiveUser(): Boolean {
        return userResponse?.tribunUser?.status === UserStatusType.ACTIVE
    }

    fun isSessionValid(): Boolean {
        return sessionManager.isLoggedIn
    }

    fun isBlockedUser(): Boolean {
        return userResponse?.tribunUser?.status === UserStatusType.BLOCKED
    }

    fun isForcedNickname(): Boolean {
        return userResponse?.tribunUser?.status === UserStatusType.FORCED_NICKNAME
    }

    /**
     * Read from the CMS config on each call, not cached; a missing config passes null to
     * Utility.booleanOrFalse.
     */
    fun isTribuneEnabled(): Boolean {
        return Utility.booleanOrFalse(resourceRepository.cmsHolder.config?.tribunNonlogin)
    }

    /**
     * Sets hasMore on the stored state or on a fresh default, stores it, and emits true on
     * feedGroupFlagSubject; feedGroupSubject is not notified.
     */
    fun markFeedGroupLoaded(feedType: TribuneFeedType) {
        feedGroupStates[feedType] = getFeedGroupState(feedType).apply { hasMore = true }
        feedGroupFlagSubject
            .onNext(FeedGroupNotifier(feedType, true))
    }

    /**
     * Errors go to CrashlyticsUtil.defaultAction; the caller owns the returned Disposable.
     */
    fun subscribeFollowUser(subscriber: Consumer<in FollowUserSubject>): Disposable =
        publishFollowUserSubject.subscribe(subscriber, CrashlyticsUtil.defaultAction)

    fun subscribeLikeFeed(subscriber: Consumer<in LikeFeedSubject>): Disposable =
        publishLikeFeedSubject.subscribe(subscriber, CrashlyticsUtil.defaultAction)

    // Hands the consumer the filter's current state, then each change of it
    fun subscribeCouponFilterType(filterType: TribuneCouponFilterType, consumer: MultiEventConsumer): Disposable {
        // If the initial delivery throws, the error is only logged and the consumer is still
        // subscribed.
        try {
            consumer.accept(CouponFilterTypeNotifier(filterType, couponFilterStates[filterType] ?: ProfileFeedState()))
        } catch (e: Exception) {
            Log.e("TribuneManager", "Error invoking on initial state")
        }
        return couponFilterSubject.subscribe(consumer, CrashlyticsUtil.defaultAction)
    }

    /**
     * Each pairs a key with a value, so one subject can carry updates for all keys, each tagged
     * with the key it belongs to.
     */
    class FeedGroupNotifier<T>(val feedType: TribuneFeedType, val value: T)
    class LeaderBoardGroupNotifier<T>(val tribuneLeaderBoardType: TribuneLeaderBoardType, val value: T)
    class CouponFilterTypeNotifier<T>(val filterType: TribuneCouponFilterType, val value: T)

    companion object {
        @JvmStatic
        fun subscribeFollowUser(
            manager: TribuneManager,
            subscriber: Consumer<FollowUserSubject>
        ): Disposable {
            return manager
                .publishFollowUserSubject
                .subscribe(subscriber, CrashlyticsUtil.defaultAction)
        }

        @JvmStatic
        fun subscribeLikeFeed(
            manager: TribuneManager,
            subscriber: Consumer<LikeFeedSubject>
        ): Disposable {
            return manager
                .publishLikeFeedSubject
                .subscribe(subscriber, CrashlyticsUtil.defaultAction)
        }

        @JvmStatic
        fun subscribeLeaderBoard(
            manager: TribuneManager,
            leaderBoardType: TribuneLeaderBoardType, consumer: MultiEventConsumer
        ): Disposable {
            // Same seed-then-subscribe order as subscribeCouponFilterType, using the stored or
            // unstored default leaderboard state.
            try {
                consumer.accept(LeaderBoardGroupNotifier(leaderBoardType, manager.getLeaderBoardGroupState(leaderBoardType)))
            } catch (e: Exception) {
                Log.e("TribuneManager", "Error invoking on initial state")
            }

            return manager
                .publishLeaderBoardStateSubject
                .subscribe(consumer, CrashlyticsUtil.defaultAction)
        }
    }

}
