/*
 * Declares the contract for a social feed area, in which every operation is a plain non-suspending
 * function that returns its typed response object directly, so each call yields its result on the
 * calling thread. The methods fall into groups: feed lists, feed actions, comments, notifications,
 * the user's own account, leaderboards, follow relations, search, profile feeds, and settings and
 * moderation. There is no shared state or required call order at this level. Many operations take
 * a request object that is shared across several methods, so the method chosen, not the request,
 * decides what is asked for.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.tribune.model.ChangeFeedDescriptionRequest
import com.ixrora.domain.usecase.tribune.model.FeedDescriptionResponse
import com.ixrora.domain.usecase.tribune.model.RemoveFeedDescriptionRequest
import com.ixrora.domain.usecase.tribune.model.UserNameRequest
import com.ixrora.domain.usecase.tribune.model.UserNameResponse
import com.ixrora.domain.usecase.tribune.model.request.TribuneAvatarUploadRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneBlockRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneCreateUserRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneLeaderBoardRequest
import com.ixrora.domain.usecase.tribune.model.request.TribunePinFeedRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneReadKVKKRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneUserPreferencesRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneAnotherUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneAvatarResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneAvatarsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneBlockUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneCommentLikeResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneComplaintResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneCreateUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneDeleteCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneDoCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedDetailResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedLikeResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedMentionUser
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFollowUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFollowerResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFollowingResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneForbidAllowCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneHideFeedResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneLeaderBoardResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneNotificationPollResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneNotificationResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneProfileFeedsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneSearchResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUpdateUserPreferencesResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserSettingsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneWatchUnwatchUserResponse
import java.util.ArrayList

/**
 * Has no default bodies, so an implementation must supply every method below.
 */
interface TribuneRepository {
    /**
     * The eight feed list methods share one request and response type, so a caller picks the list
     * only by which method it calls.
     */
    fun getAllFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse
    fun getBestFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse
    fun getFollowingFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse
    fun getLeaderFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse
    fun getWonFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse
    fun getEarningFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse
    fun getHotFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse
    fun getTopFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse
    /**
     * Feed and comment ids are Strings, while user ids are String in follower paging, Long in
     * follow and user-feed methods and Int in search, so callers must convert per method.
     */
    fun getFeedDetail(feedId: String): TribuneFeedDetailResponse
    /**
     * Takes the feed request rather than a user id. The two argument-free profile methods below
     * leave it to the implementation to know the current user.
     */
    fun getUserProfile(request: TribuneFeedsRequest): TribuneUserResponse
    fun getMyProfile(): TribuneUserResponse
    fun getUserInfo(): TribuneUserResponse

    /**
     * A single Boolean flag selects both directions here (hide or show, like or unlike, allow or
     * forbid), unlike comment likes, which use two separate methods.
     */
    fun hideFeed(feedId: String, hide: Boolean): TribuneHideFeedResponse
    fun likeFeed(feedId: String, isLike: Boolean): TribuneFeedLikeResponse
    fun setCommentsAllowed(feedId: String, allowed: Boolean): TribuneForbidAllowCommentResponse
    fun reportComplaint(feedId: String, reason: String): TribuneComplaintResponse

    /**
     * timeStamp is a nullable String here, while getNotifications needs a non-null String and the
     * follow lists use a nullable Long.
     */
    fun getComments(page: Int, feedId: String, timeStamp: String?): TribuneCommentResponse
    /**
     * mentionsList is typed as the mutable java.util.ArrayList, so a read-only List must be copied
     * into one before the call.
     */
    fun addComment(feedId: String, text: String,mentionsList: ArrayList<TribuneFeedMentionUser>): TribuneDoCommentResponse
    /**
     * likeComment and unlikeComment return the same response type and differ only in which method
     * is called.
     */
    fun likeComment(commentId: String): TribuneCommentLikeResponse
    fun unlikeComment(commentId: String): TribuneCommentLikeResponse
    fun deleteComment(commentId: String): TribuneDeleteCommentResponse

    /**
     * page and timestamp are both required here, and unreadOnly narrows the result.
     * pollNotifications and clearNotifications take no arguments.
     */
    fun getNotifications(page: Int, timestamp: String, unreadOnly: Boolean): TribuneNotificationResponse
    fun pollNotifications(): TribuneNotificationPollResponse
    fun clearNotifications(): BaseResponse

    fun getUserName(): UserNameResponse
    fun deleteAvatar(): TribuneAvatarResponse
    fun updateUserName(request: UserNameRequest): UserNameResponse
    /**
     * getAvatars is the only account method keyed by a shopCode.
     */
    fun getAvatars(shopCode: String): TribuneAvatarsResponse
    fun uploadAvatar(request: TribuneAvatarUploadRequest): TribuneAvatarResponse
    fun createUser(request: TribuneCreateUserRequest): TribuneCreateUserResponse
    fun readKvkk(request: TribuneReadKVKKRequest): BaseResponse

    /**
     * Two ways to reach the same leaderboard response: a request object, or a period number and
     * score type passed directly.
     */
    fun getLeaderBoard(request: TribuneLeaderBoardRequest): TribuneLeaderBoardResponse
    fun getLeaderBoardByPeriod(period: Int, scoreType: String): TribuneLeaderBoardResponse

    /**
     * Paging uses a page index plus an optional Long timestamp; the three following-list methods
     * below use the same pattern.
     */
    fun getFollowers(
        userId: String,
        page: Int,
        timeStamp: Long?
    ): TribuneFollowerResponse

    /**
     * fetchFollowingsPage, fetchFollowingList and fetchFollowings have identical signatures and
     * return types, so the compiler cannot tell them apart, and only the name a caller picks
     * selects the behaviour.
     */
    fun fetchFollowingsPage(
        userId: String,
        page: Int,
        timeStamp: Long?
    ): TribuneFollowingResponse

    fun fetchFollowingList(
        userId: String,
        page: Int,
        timeStamp: Long?
    ): TribuneFollowingResponse

    fun fetchFollowings(
        userId: String,
        page: Int,
        timeStamp: Long?
    ): TribuneFollowingResponse


    fun getAnotherUser(
        userId: Long,
        request: TribuneFeedsRequest
    ): TribuneAnotherUserResponse

    /**
     * Follows with an isWatch flag and returns a follow response, whereas both unfollow methods
     * and watchUser return the watch and unwatch response type.
     */
    fun followUser(
        userId: Long,
        isWatch: Boolean
    ): TribuneFollowUserResponse

    /**
     * Takes no user id at all, unlike every other follow-related method.
     */
    fun watchUser(
    ): TribuneWatchUnwatchUserResponse

    /**
     * unfollowUser and unfollowUserById share the same signature and return type.
     */
    fun unfollowUser(
        userId: Long
    ): TribuneWatchUnwatchUserResponse

    fun unfollowUserById(
        userId: Long
    ): TribuneWatchUnwatchUserResponse

    /**
     * betTypeId is the only nullable argument; every other search argument must be supplied.
     */
    fun search(
        userId: Int,
        keyword: String,
        filter: String,
        betTypeId: String?,
        filterBy: String,
        orderBy: String
    ): TribuneSearchResponse

    /**
     * Both profile feed methods return the profile-specific response, while getUserFeeds returns
     * the general feed response even though it also takes a feed request.
     */
    fun getMyProfileFeeds(
        request: TribuneFeedsRequest
    ): TribuneProfileFeedsResponse

    fun getProfileFeeds(
        request: TribuneFeedsRequest
    ): TribuneProfileFeedsResponse

    fun getUserFeeds(
        userId: Long,
        request: TribuneFeedsRequest
    ): TribuneFeedsResponse

    /**
     * updateSetting sends any key and value as plain Strings, so the interface does not check
     * setting names.
     */
    fun getUserSettings(): TribuneUserSettingsResponse
    /**
     * pinFeed and unpinFeed take the same request type, and the method name alone picks the
     * action.
     */
    fun pinFeed(request: TribunePinFeedRequest): BaseResponse
    fun unpinFeed(request: TribunePinFeedRequest): BaseResponse
    /**
     * blockUser and unblockUser likewise share a request and a response type.
     */
    fun blockUser(request: TribuneBlockRequest): TribuneBlockUserResponse
    fun unblockUser(request: TribuneBlockRequest): TribuneBlockUserResponse
    fun updateSetting(key: String, value: String): BaseResponse

    fun updateUserPreferences(request: TribuneUserPreferencesRequest): TribuneUpdateUserPreferencesResponse
    /**
     * Change and remove take different request types but return the same description response.
     */
    fun changeFeedDescription(request: ChangeFeedDescriptionRequest): FeedDescriptionResponse
    fun removeFeedDescription(request: RemoveFeedDescriptionRequest): FeedDescriptionResponse

}
