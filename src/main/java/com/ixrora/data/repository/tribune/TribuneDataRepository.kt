/*
 * Implements the tribune repository contract by forwarding each call to the network service held
 * by the injected remote, and keeps no state of its own beyond that remote. Calls that guests may
 * make first check whether the session token string is empty, and then pick a public endpoint
 * instead of the member one. Profile and settings calls join several sources with Maybe.zip,
 * replace failures of the optional parts with empty defaults, merge the results into one response
 * object and wait for it with blockingGet. Most other methods are one-line pass-throughs that wrap
 * their arguments into request objects.
 */
package com.ixrora.data.repository.tribune

import com.ixrora.data.repository.tribune.remote.TribuneRemote
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.tribune.TribuneRepository
import com.ixrora.domain.usecase.tribune.model.ChangeFeedDescriptionRequest
import com.ixrora.domain.usecase.tribune.model.FeedDescriptionResponse
import com.ixrora.domain.usecase.tribune.model.RemoveFeedDescriptionRequest
import com.ixrora.domain.usecase.tribune.model.UserNameRequest
import com.ixrora.domain.usecase.tribune.model.UserNameResponse
import com.ixrora.domain.usecase.tribune.model.request.TribuneAvatarUploadRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneBlockRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneCommentRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneComplaintRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneCouponShareRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneCreateUserRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneForbidAllowCommentRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneHideFeedRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneLeaderBoardRequest
import com.ixrora.domain.usecase.tribune.model.request.TribunePinFeedRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneReadKVKKRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneSearchRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneUserPreferencesRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneWatchUnwatchUserRequest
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
import com.ixrora.domain.usecase.tribune.model.response.TribuneLastCouponStatusesResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneLeaderBoardResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneNotificationPollResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneNotificationResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneProfileFeedsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneScoreResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneSearchResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUpdateUserPreferencesResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribunePushFollowingCountResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserSettingsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneWatchUnwatchUserResponse
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * Each method either returns the service result directly or waits on an Rx source with
 * blockingGet, so no method hands a stream back to its caller.
 */
class TribuneDataRepository @Inject constructor(
    val tribuneRemote: TribuneRemote
) : TribuneRepository {

    /**
     * The team name is passed through unchanged, so the avatar list returned depends on the team.
     */
    override fun getAvatars(teamName: String): TribuneAvatarsResponse {
        return tribuneRemote.tribuneService.getAvatars(teamName)
    }

    override fun deleteAvatar(): TribuneAvatarResponse {
        return tribuneRemote.tribuneService.deleteAvatar()
    }

    /**
     * Only the avatarPart of the request is sent to the service.
     */
    override fun uploadAvatar(request: TribuneAvatarUploadRequest): TribuneAvatarResponse {
        return tribuneRemote.tribuneService.uploadAvatar(request.avatarPart)
    }

    /**
     * Both branches build the same request with fields in the order page, offset, scope, query,
     * token, channel; the caller's token and channel are used only when a session token exists.
     */
    override fun search(
        page: Int,
        query: String,
        scope: String,
        offset: String?,
        token: String,
        channel: String
    ): TribuneSearchResponse {
        // The session token is turned into a string and tested for emptiness, and an empty string
        // means a guest. The token is read again on every call, so a login between two calls
        // switches the next call to the member endpoint without any reset.
        val hasNoToken = tribuneRemote.sessionToken().toString().isEmpty()
        val tribuneService = tribuneRemote.tribuneService
        // Without a session token the guest search is sent with an empty token and channel "2"
        return if (hasNoToken) {
            tribuneService.searchPublic(TribuneSearchRequest(page, offset, scope, query, "", "2"))
        } else {
            tribuneService.search(TribuneSearchRequest(page, offset, scope, query, token, channel))
        }
    }

    override fun clearNotifications(): BaseResponse {
        return tribuneRemote.tribuneService.readNicknameChange()
    }

    override fun getNotifications(
        page: Int,
        offset: String,
        unreadOnly: Boolean
    ): TribuneNotificationResponse {
        // The service takes unreadOnly first and then page and offset, which is a different order
        // from this method's parameters.
        return tribuneRemote.tribuneService.getNotifications(unreadOnly, page, offset)
    }

    override fun createUser(tribuneCreateUserRequest: TribuneCreateUserRequest): TribuneCreateUserResponse {
        return tribuneRemote.tribuneService.createUser(tribuneCreateUserRequest)
    }

    override fun getUserInfo(): TribuneUserResponse {
        // getUser returns a Maybe, and blockingGet waits on the calling thread until it emits or
        // fails.
        return tribuneRemote.tribuneService.getUser().blockingGet()
    }

    override fun readKvkk(readTribuneKvkkRequest: TribuneReadKVKKRequest): BaseResponse {
        return tribuneRemote.tribuneService.markKvkkRead(readTribuneKvkkRequest)
    }

    /**
     * The preferences request is required, so its error fails the whole zip and blockingGet throws
     * it. The two count requests are optional, and an error in either one turns into a count of 0.
     */
    override fun getUserSettings(): TribuneUserSettingsResponse {
        val tribuneService = tribuneRemote.tribuneService
        return Maybe.zip(
            tribuneService.getUserPreferences(),
            tribuneService.getPushFollowingsCount()
                .onErrorResumeNext { _: Throwable -> Maybe.just(TribunePushFollowingCountResponse(0)) },
            tribuneService.getBlockedUsersCount()
                .onErrorResumeNext { _: Throwable -> Maybe.just(TribunePushFollowingCountResponse(0)) }
        ) { settings: TribuneUserSettingsResponse,
            watching: TribunePushFollowingCountResponse,
            blocked: TribunePushFollowingCountResponse ->
            settings.apply {
                // The counts travel back inside the settings object as strings. For example, a
                // watching count of 5 and a blocked count of 2 give statusCode "5" and
                // statusMessage "2", and a failed count request gives "0".
                this.statusCode = watching.count.toString()
                this.statusMessage = blocked.count.toString()
            }
        }.blockingGet()
    }

    override fun getUserName(): UserNameResponse {
        // The mask request is never available here, so this always fails on it
        throw NullPointerException("maskUserNameRequest")
    }

    override fun updateUserName(userNameRequest: UserNameRequest): UserNameResponse {
        return tribuneRemote.tribuneService.updateNickname(userNameRequest)
    }

    /**
     * Guests get the public detail endpoint and members get the member one, with the same feedId
     * in both cases.
     */
    override fun getFeedDetail(feedId: String): TribuneFeedDetailResponse {
        val hasNoToken = tribuneRemote.sessionToken().toString().isEmpty()
        val tribuneService = tribuneRemote.tribuneService
        return if (hasNoToken) tribuneService.getPublicFeedDetail(feedId) else tribuneService.getFeedDetail(feedId)
    }

    /**
     * The request object goes unchanged to either the public or the member won-feeds endpoint,
     * depending on the token check.
     */
    override fun getWonFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse {
        val hasNoToken = tribuneRemote.sessionToken().toString().isEmpty()
        val tribuneService = tribuneRemote.tribuneService
        return if (hasNoToken) tribuneService.getPublicWonFeeds(request) else tribuneService.getWonFeeds(request)
    }

    /**
     * This reads the space-feeds endpoint and has no guest branch, so the member endpoint is used
     * whether or not a token exists.
     */
    override fun getEarningFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse {
        return tribuneRemote.tribuneService.getSpaceFeeds(request)
    }

    /**
     * Leader feeds come from the top-hundred endpoints, and guests get the public variant.
     */
    override fun getLeaderFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse {
        val hasNoToken = tribuneRemote.sessionToken().toString().isEmpty()
        val tribuneService = tribuneRemote.tribuneService
        return if (hasNoToken) tribuneService.getPublicTopHundredFeeds(request) else tribuneService.getTopHundredFeeds(request)
    }

    /**
     * Top feeds come from the event-feeds endpoints, and guests get the public variant.
     */
    override fun getTopFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse {
        val hasNoToken = tribuneRemote.sessionToken().toString().isEmpty()
        val tribuneService = tribuneRemote.tribuneService
        return if (hasNoToken) tribuneService.getPublicEventFeeds(request) else tribuneService.getEventFeeds(request)
    }

    /**
     * This method is not part of the repository contract; getHotFeeds delegates to it. The service
     * returns a Maybe here, so blockingGet waits for the page.
     */
    fun getMyFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse {
        return tribuneRemote.tribuneService.getMyFeeds(request).blockingGet()
    }

    override fun getBestFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse {
        val hasNoToken = tribuneRemote.sessionToken().toString().isEmpty()
        val tribuneService = tribuneRemote.tribuneService
        // For guests the public all-feeds list stands in for the best feeds.
        return if (hasNoToken) tribuneService.getPublicAllFeeds(request) else tribuneService.getBestFeeds(request)
    }

    override fun getFollowingFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse {
        // There is no guest branch here, and the same holds for getAllFeeds below.
        return tribuneRemote.tribuneService.getFollowingFeeds(request)
    }

    override fun getAllFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse {
        return tribuneRemote.tribuneService.getAllFeeds(request)
    }

    // GetFeedMe's: the member's own feeds, the next page of the own profile (the service has no "hot" feeds)
    override fun getHotFeeds(request: TribuneFeedsRequest): TribuneFeedsResponse {
        return getMyFeeds(request)
    }

    override fun updateUserPreferences(tribuneUserPreferencesRequest: TribuneUserPreferencesRequest): TribuneUpdateUserPreferencesResponse {
        return tribuneRemote.tribuneService.updateUserPreferences(tribuneUserPreferencesRequest)
    }

    /**
     * The two arguments are wrapped into a coupon share request and posted to shareCoupon, so the
     * result is the service's base response for that share.
     */
    override fun updateSetting(
        couponId: String,
        message: String
    ): BaseResponse {
        val couponShareRequest = TribuneCouponShareRequest(couponId, message)
        return tribuneRemote.tribuneService.shareCoupon(couponShareRequest)
    }

    override fun getLeaderBoard(request: TribuneLeaderBoardRequest): TribuneLeaderBoardResponse {
        // Only page, pageSize and scoreType are copied into the new request, and both endpoints
        // then receive these three values as separate arguments.
        val leaderBoardRequest = TribuneLeaderBoardRequest(
            request.page,
            request.pageSize,
            request.scoreType
        )
        val hasNoToken = tribuneRemote.sessionToken().toString().isEmpty()
        val tribuneService = tribuneRemote.tribuneService
        return if (hasNoToken) {
            tribuneService.getPublicLeaderboardScores(leaderBoardRequest.page, leaderBoardRequest.pageSize, leaderBoardRequest.scoreType)
        } else {
            tribuneService.getLeaderboardScores(leaderBoardRequest.page, leaderBoardRequest.pageSize, leaderBoardRequest.scoreType)
        }
    }

    /**
     * The integer period and the score type go straight to the mini leaderboard endpoint; there is
     * no guest branch.
     */
    override fun getLeaderBoardByPeriod(
        period: Int,
        scoreType: String
    ): TribuneLeaderBoardResponse {
        return tribuneRemote.tribuneService.getMiniLeaderboardScores(period, scoreType)
    }

    override fun reportComplaint(
        complaintItemId: String,
        type: String
    ): TribuneComplaintResponse {
        // The item id and the complaint type are wrapped together in one request object.
        val request = TribuneComplaintRequest(complaintItemId, type)
        return tribuneRemote.tribuneService.createComplaint(request)
    }

    /**
     * The user and the own-feeds sources are required, so an error in either one fails the call.
     * Pinned feeds fall back to an empty list with the flag false, score falls back to an object
     * holding two nulls, and coupon statuses fall back to a default-constructed response.
     */
    override fun getUserProfile(request: TribuneFeedsRequest): TribuneUserResponse {
        val tribuneService = tribuneRemote.tribuneService
        // request.userId!! is evaluated while the zip arguments are built, so a request with a
        // null userId throws NullPointerException before blockingGet runs.
        return Maybe.zip(
            tribuneService.getUser(),
            tribuneService.getMyFeeds(request),
            tribuneRemote.getPinnedFeeds(request)
                .onErrorResumeNext { _: Throwable -> Maybe.just(TribuneFeedsResponse(ArrayList(), false)) },
            tribuneRemote.getUserScore(request)
                .onErrorResumeNext { _: Throwable -> Maybe.just(TribuneScoreResponse(null, null)) },
            tribuneRemote.getLastCouponStatuses(request.userId!!)
                .onErrorResumeNext { _: Throwable -> Maybe.just(TribuneLastCouponStatusesResponse()) }
        ) { user: TribuneUserResponse,
            feeds: TribuneFeedsResponse,
            pinnedFeeds: TribuneFeedsResponse,
            score: TribuneScoreResponse,
            lastCouponStatuses: TribuneLastCouponStatusesResponse ->
            user.apply {
                // The user object from the first source is mutated and returned, and the pinned
                // feeds are stored in its followingFeeds field.
                this.feeds = feeds
                this.followingFeeds = pinnedFeeds
                this.score = score
                this.lastCouponStatuses = lastCouponStatuses
            }
        }.blockingGet()
    }

    /**
     * Pin and unpin take the same request type and differ only in the endpoint they call.
     */
    override fun pinFeed(pinnedRequest: TribunePinFeedRequest): BaseResponse {
        return tribuneRemote.tribuneService.pinFeed(pinnedRequest)
    }

    override fun unpinFeed(pinnedRequest: TribunePinFeedRequest): BaseResponse {
        return tribuneRemote.tribuneService.unpinFeed(pinnedRequest)
    }

    override fun hideFeed(
        feedId: String,
        showOrHide: Boolean
    ): TribuneHideFeedResponse {
        // One endpoint handles both directions, and the boolean in the request chooses between
        // showing and hiding the feed.
        return tribuneRemote.tribuneService.showHideFeed(TribuneHideFeedRequest(feedId, showOrHide))
    }


    override fun likeFeed(
        feedId: String,
        likeOrUnlike: Boolean
    ): TribuneFeedLikeResponse {
        // The boolean chooses between liking and unliking the feed on a single endpoint.
        return tribuneRemote.tribuneService.likeUnlikeFeed(feedId, likeOrUnlike)
    }

    override fun getFollowers(
        userId: String,
        page: Int,
        offset: Long?
    ): TribuneFollowerResponse {
        // offset is nullable and is passed as it is, together with the page number.
        return tribuneRemote.tribuneService.getFollowers(userId, page, offset)
    }

    override fun fetchFollowings(
        userId: String,
        page: Int,
        offset: Long?
    ): TribuneFollowingResponse {
        // This reads the push-followings endpoint for the given user.
        return tribuneRemote.tribuneService.getPushFollowings(userId, page, offset)
    }

    override fun fetchFollowingList(
        userId: String,
        page: Int,
        offset: Long?
    ): TribuneFollowingResponse {
        // This reads the blocked-users list for the given user, paged by page and offset.
        return tribuneRemote.tribuneService.getBlockedUsers(userId, page, offset)
    }

    override fun fetchFollowingsPage(
        userId: String,
        page: Int,
        offset: Long?
    ): TribuneFollowingResponse {
        // This reads the plain followings list, unlike fetchFollowings, which reads push
        // followings.
        return tribuneRemote.tribuneService.getFollowings(userId, page, offset)
    }

    override fun setCommentsAllowed(
        feedId: String,
        allow: Boolean
    ): TribuneForbidAllowCommentResponse {
        // The allow flag chooses whether comments on the feed are forbidden or allowed.
        return tribuneRemote.tribuneService.forbidOrAllowComment(TribuneForbidAllowCommentRequest(feedId, allow))
    }

    /**
     * The other user's feeds are required and the pinned feeds are optional; the two results are
     * paired in one profile-feeds response.
     */
    override fun getProfileFeeds(request: TribuneFeedsRequest): TribuneProfileFeedsResponse {
        return Maybe.zip(
            tribuneRemote.getAnotherUserFeeds(request),
            tribuneRemote.getPinnedFeeds(request)
                .onErrorResumeNext { _: Throwable -> Maybe.just(TribuneFeedsResponse(ArrayList(), false)) }
        ) { feeds: TribuneFeedsResponse, pinnedFeeds: TribuneFeedsResponse ->
            TribuneProfileFeedsResponse(feeds, pinnedFeeds)
        }.blockingGet()
    }

    override fun getMyProfileFeeds(request: TribuneFeedsRequest): TribuneProfileFeedsResponse {
        // This works the same way as getProfileFeeds, except that the main list is the member's
        // own feeds from the service.
        return Maybe.zip(
            tribuneRemote.tribuneService.getMyFeeds(request),
            tribuneRemote.getPinnedFeeds(request)
                .onErrorResumeNext { _: Throwable -> Maybe.just(TribuneFeedsResponse(ArrayList(), false)) }
        ) { feeds: TribuneFeedsResponse, pinnedFeeds: TribuneFeedsResponse ->
            TribuneProfileFeedsResponse(feeds, pinnedFeeds)
        }.blockingGet()
    }

    override fun getMyProfile(): TribuneUserResponse {
        // getBriefUser is always called with true.
        return tribuneRemote.tribuneService.getBriefUser(true)
    }

    override fun followUser(
        userId: Long,
        followUnfollow: Boolean
    ): TribuneFollowUserResponse {
        // The Long id is sent as a string, and the boolean chooses between follow and unfollow on
        // one endpoint.
        return tribuneRemote.tribuneService.followUser(userId.toString(), followUnfollow)
    }

    override fun unfollowUser(
        userId: Long
    ): TribuneWatchUnwatchUserResponse {
        // This calls unfollowTeamPush with the id as a string.
        return tribuneRemote.tribuneService.unfollowTeamPush(userId.toString())
    }

    override fun watchUser(): TribuneWatchUnwatchUserResponse {
        // There is no id parameter, so the request always carries the string "0".
        return tribuneRemote.tribuneService.watchUnwatchUser(TribuneWatchUnwatchUserRequest(0L.toString()))
    }

    override fun unfollowUserById(userId: Long): TribuneWatchUnwatchUserResponse {
        // This calls followTeamPush with the id as a string.
        return tribuneRemote.tribuneService.followTeamPush(userId.toString())
    }

    override fun getUserFeeds(
        userId: Long,
        request: TribuneFeedsRequest
    ): TribuneFeedsResponse {
        // The id is written into the caller's request object, so the caller sees the changed
        // userId after this returns.
        request.userId = userId.toString()
        return tribuneRemote.getAnotherUserFeeds(request).blockingGet()
    }

    override fun getAnotherUser(
        userId: Long,
        request: TribuneFeedsRequest
    ): TribuneAnotherUserResponse {
        // Setting userId here first means the request.userId!! further down cannot throw. As in
        // getUserFeeds, the caller's request is mutated.
        request.userId = userId.toString()
        val hasNoToken = tribuneRemote.sessionToken().toString().isEmpty()
        val tribuneService = tribuneRemote.tribuneService
        // The token check picks the public or the member lookup for the other user, while the
        // feed, pinned, score and coupon sources stay the same for both.
        val anotherUser = if (hasNoToken) tribuneService.getPublicAnotherUser(userId) else tribuneService.getAnotherUser(userId)
        // The user and the feeds sources are required. Pinned feeds, score and coupon statuses
        // fall back to the same empty defaults that getUserProfile uses.
        return Maybe.zip(
            anotherUser,
            tribuneRemote.getAnotherUserFeeds(request),
            tribuneRemote.getPinnedFeeds(request)
                .onErrorResumeNext { _: Throwable -> Maybe.just(TribuneFeedsResponse(ArrayList(), false)) },
            tribuneRemote.getUserScore(request)
                .onErrorResumeNext { _: Throwable -> Maybe.just(TribuneScoreResponse(null, null)) },
            tribuneRemote.getLastCouponStatuses(request.userId!!)
                .onErrorResumeNext { _: Throwable -> Maybe.just(TribuneLastCouponStatusesResponse()) }
        ) { user: TribuneAnotherUserResponse,
            feeds: TribuneFeedsResponse,
            pinnedFeeds: TribuneFeedsResponse,
            score: TribuneScoreResponse,
            lastCouponStatuses: TribuneLastCouponStatusesResponse ->
            user.apply {
                this.feeds = feeds
                // In this response the pinned feeds are stored in userFeeds, whereas
                // getUserProfile stores them in followingFeeds.
                this.userFeeds = pinnedFeeds
                this.score = score
                this.lastCouponStatuses = lastCouponStatuses
            }
        }.blockingGet()
    }

    /**
     * Block and unblock share one request type and differ only in the endpoint they call.
     */
    override fun blockUser(blockRequest: TribuneBlockRequest): TribuneBlockUserResponse {
        return tribuneRemote.tribuneService.blockUser(blockRequest)
    }

    override fun unblockUser(blockRequest: TribuneBlockRequest): TribuneBlockUserResponse {
        return tribuneRemote.tribuneService.unblockUser(blockRequest)
    }

    override fun getComments(
        page: Int,
        feedId: String,
        offset: String?
    ): TribuneCommentResponse {
        // The service takes feedId first and then page and offset, which is a different order from
        // this method's parameters.
        return tribuneRemote.tribuneService.getComments(feedId, page, offset)
    }

    override fun addComment(
        feedId: String,
        comment: String,
        mentions: ArrayList<TribuneFeedMentionUser>
    ): TribuneDoCommentResponse {
        // The mention list is sent inside the same request as the comment text.
        val tribuneCommentRequest = TribuneCommentRequest(feedId, comment, mentions)
        return tribuneRemote.tribuneService.createComment(tribuneCommentRequest)
    }

    override fun deleteComment(commentId: String): TribuneDeleteCommentResponse {
        return tribuneRemote.tribuneService.deleteComment(commentId)
    }

    override fun likeComment(commentId: String): TribuneCommentLikeResponse {
        return tribuneRemote.tribuneService.likeComment(commentId)
    }

    override fun unlikeComment(commentId: String): TribuneCommentLikeResponse {
        return tribuneRemote.tribuneService.unlikeComment(commentId)
    }

    override fun changeFeedDescription(changeFeedDescriptionRequest: ChangeFeedDescriptionRequest): FeedDescriptionResponse {
        // The request is passed through unchanged, and the same holds for removeFeedDescription
        // below.
        return tribuneRemote.tribuneService.changeFeedDescription(changeFeedDescriptionRequest)
    }

    override fun removeFeedDescription(removeFeedDescriptionRequest: RemoveFeedDescriptionRequest): FeedDescriptionResponse {
        return tribuneRemote.tribuneService.removeFeedDescription(removeFeedDescriptionRequest)
    }

    override fun pollNotifications(): TribuneNotificationPollResponse {
        // This is a direct pass-through that returns the service's poll response.
        return tribuneRemote.tribuneService.pollNotifications()
    }
}
