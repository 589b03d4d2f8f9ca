/*
 * Declares the tribune backend's HTTP endpoints as a Retrofit interface: each annotation gives the
 * verb and path, and each parameter becomes a query value, a path segment, a serialized body or a
 * multipart part. Many endpoints come in pairs whose second path adds a public segment, and
 * TribuneRemote switches between four such pairs by whether its user ID prints empty. Relative
 * paths resolve under the Retrofit base URL, while the few that begin with a slash resolve from
 * the host root. Methods returning Maybe rely on an RxJava call adapter, and the rest declare the
 * body type directly, so how they run depends on the adapters the Retrofit instance is built with.
 */
package com.ixrora.data.repository.tribune.remote

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.tribune.model.ChangeFeedDescriptionRequest
import com.ixrora.domain.usecase.tribune.model.FeedDescriptionResponse
import com.ixrora.domain.usecase.tribune.model.RemoveFeedDescriptionRequest
import com.ixrora.domain.usecase.tribune.model.UserNameRequest
import com.ixrora.domain.usecase.tribune.model.UserNameResponse
import com.ixrora.domain.usecase.tribune.model.request.TribuneBlockRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneCommentRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneComplaintRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneCouponShareRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneCreateUserRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneForbidAllowCommentRequest
import com.ixrora.domain.usecase.tribune.model.request.TribuneHideFeedRequest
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
import com.ixrora.domain.usecase.tribune.model.response.TribunePushFollowingCountResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneScoreResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneSearchResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUpdateUserPreferencesResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserSettingsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneWatchUnwatchUserResponse

import io.reactivex.Maybe

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, so renaming a Kotlin parameter changes nothing on
 * the wire, but editing an annotation's key or path changes the request that is sent.
 */
interface TribuneService {

    /**
     * userid is a Long here but a String in followUser; Retrofit sends either one through
     * toString, so 42L goes out as userid=42.
     */
    @GET("v2/mobile/tribun/user/anotheruser")
    fun getAnotherUser(@Query("userid") userId: Long): Maybe<TribuneAnotherUserResponse>

    @GET("v2/mobile/tribun/public/user/anotheruser")
    fun getPublicAnotherUser(@Query("userid") userId: Long): Maybe<TribuneAnotherUserResponse>

    /**
     * A GET that changes state: the follow flag is appended as the text true or false.
     */
    @GET("v2/mobile/tribun/followuser")
    fun followUser(@Query("userid") userId: String, @Query("follow") follow: Boolean): TribuneFollowUserResponse

    /**
     * Pages by an offset string plus a count; a null uid is left out entirely, so
     * getFollowings("0", 20, null) sends only offset=0&count=20.
     */
    @GET("v2/mobile/tribun/followings")
    fun getFollowings(@Query("offset") offset: String, @Query("count") count: Int, @Query("uid") uid: Long?): TribuneFollowingResponse

    /**
     * Same paging shape and response type as getFollowings, on a different path.
     */
    @GET("v2/mobile/tribun/pushFollowings")
    fun getPushFollowings(@Query("offset") offset: String, @Query("count") count: Int, @Query("uid") uid: Long?): TribuneFollowingResponse

    /**
     * Shares its count response type with getBlockedUsersCount.
     */
    @GET("v2/mobile/tribun/count/pushFollowings")
    fun getPushFollowingsCount(): Maybe<TribunePushFollowingCountResponse>

    /**
     * Blocked users reuse TribuneFollowingResponse and the offset, count and uid paging of the
     * following lists.
     */
    @GET("v2/mobile/tribun/blocked-users/by-user")
    fun getBlockedUsers(@Query("offset") offset: String, @Query("count") count: Int, @Query("uid") uid: Long?): TribuneFollowingResponse

    @GET("v2/mobile/tribun/blocked-users/by-user/count")
    fun getBlockedUsersCount(): Maybe<TribunePushFollowingCountResponse>

    @GET("v2/mobile/tribun/followers")
    fun getFollowers(@Query("offset") offset: String, @Query("count") count: Int, @Query("uid") uid: Long?): TribuneFollowerResponse

    /**
     * Block and unblock send the same TribuneBlockRequest body and differ only in path.
     */
    @POST("v2/mobile/tribun/block/by-user")
    fun blockUser(@Body request: TribuneBlockRequest): TribuneBlockUserResponse

    @POST("v2/mobile/tribun/unblock/by-user")
    fun unblockUser(@Body request: TribuneBlockRequest): TribuneBlockUserResponse

    @POST("v2/mobile/tribun/complaints")
    fun createComplaint(@Body tribuneComplaintRequest: TribuneComplaintRequest): TribuneComplaintResponse

    /**
     * Query values are appended in declaration order: followings, then count, then offset.
     */
    @GET("v2/mobile/tribun/notifications")
    fun getNotifications(@Query("followings") followings: Boolean,
                         @Query("count") count: Int, @Query("offset") offset: String): TribuneNotificationResponse

    @GET("v2/mobile/tribun/notifications/poll")
    fun pollNotifications(): TribuneNotificationPollResponse

    @POST("v2/mobile/tribun/notifications/watchunwatch")
    fun watchUnwatchUser(@Body tribuneWatchUnwatchUserRequest: TribuneWatchUnwatchUserRequest): TribuneWatchUnwatchUserResponse

    /**
     * search and searchPublic take the same request; only the public path segment differs.
     */
    @POST("v2/mobile/tribun/search")
    fun search(@Body tribuneSearchRequest: TribuneSearchRequest): TribuneSearchResponse

    @POST("v2/mobile/tribun/public/search")
    fun searchPublic(@Body tribuneSearchRequest: TribuneSearchRequest): TribuneSearchResponse

    /**
     * Every feed-list method from here to getBestFeeds, except the last-win-lost pair, posts the
     * same TribuneFeedsRequest body, so the endpoint alone decides which list comes back.
     */
    @POST("v2/mobile/tribun/feed/all")
    fun getAllFeeds(@Body feedsRequest: TribuneFeedsRequest): TribuneFeedsResponse

    @POST("v2/mobile/tribun/feed/space")
    fun getSpaceFeeds(@Body feedsRequest: TribuneFeedsRequest): TribuneFeedsResponse

    /**
     * Returns Maybe; TribuneRemote.getPinnedFeeds routes here when its user ID prints non-empty,
     * and to getPublicPinnedFeeds otherwise.
     */
    @POST("v2/mobile/tribun/feed/pinned")
    fun getPinnedFeeds(@Body feedsRequest: TribuneFeedsRequest): Maybe<TribuneFeedsResponse>

    @POST("v2/mobile/tribun/public/feed/pinned")
    fun getPublicPinnedFeeds(@Body feedsRequest: TribuneFeedsRequest): Maybe<TribuneFeedsResponse>

    @POST("v2/mobile/tribun/public/feed/space")
    fun getPublicSpaceFeeds(@Body feedsRequest: TribuneFeedsRequest): TribuneFeedsResponse

    @POST("v2/mobile/tribun/feed/event")
    fun getEventFeeds(@Body feedsRequest: TribuneFeedsRequest): TribuneFeedsResponse

    @POST("v2/mobile/tribun/public/feed/event")
    fun getPublicEventFeeds(@Body feedsRequest: TribuneFeedsRequest): TribuneFeedsResponse

    @POST("v2/mobile/tribun/feed/topHundred")
    fun getTopHundredFeeds(@Body feedsRequest: TribuneFeedsRequest): TribuneFeedsResponse

    @POST("v2/mobile/tribun/public/feed/topHundred")
    fun getPublicTopHundredFeeds(@Body feedsRequest: TribuneFeedsRequest): TribuneFeedsResponse

    @POST("v2/mobile/tribun/feed/won")
    fun getWonFeeds(@Body feedsRequest: TribuneFeedsRequest): TribuneFeedsResponse

    @POST("v2/mobile/tribun/public/feed/won")
    fun getPublicWonFeeds(@Body feedsRequest: TribuneFeedsRequest): TribuneFeedsResponse

    /**
     * This path ends with a slash and its public twin's does not; Retrofit sends each path exactly
     * as written. The query key here is userId, camel-cased, unlike the lowercase userid used by
     * other methods.
     */
    @GET("v2/mobile/tribun/feed/last-win-lost/")
    fun getLastCouponStatuses(@Query("userId") userId: String): Maybe<TribuneLastCouponStatusesResponse>

    @GET("v2/mobile/tribun/public/feed/last-win-lost")
    fun getPublicLastCouponStatuses(@Query("userId") userId: String): Maybe<TribuneLastCouponStatusesResponse>

    @POST("v2/mobile/tribun/feed/me")
    fun getMyFeeds(@Body feedsRequest: TribuneFeedsRequest): Maybe<TribuneFeedsResponse>

    /**
     * This pair is the one switched by TribuneRemote.getAnotherUserFeeds.
     */
    @POST("v2/mobile/tribun/feed/anotheruser")
    fun getAnotherUserFeeds(@Body feedsRequest: TribuneFeedsRequest): Maybe<TribuneFeedsResponse>

    @POST("v2/mobile/tribun/public/feed/anotheruser")
    fun getPublicAnotherUserFeeds(@Body feedsRequest: TribuneFeedsRequest): Maybe<TribuneFeedsResponse>

    @POST("v2/mobile/tribun/feed/following")
    fun getFollowingFeeds(@Body feedsRequest: TribuneFeedsRequest): TribuneFeedsResponse

    @POST("v2/mobile/tribun/feed/best")
    fun getBestFeeds(@Body feedsRequest: TribuneFeedsRequest): TribuneFeedsResponse

    /**
     * feedid travels as a query value, whereas likeComment and unlikeComment put their id into the
     * path.
     */
    @GET("v2/mobile/tribun/feed/detail")
    fun getFeedDetail(@Query("feedid") feedId: String): TribuneFeedDetailResponse

    @GET("v2/mobile/tribun/public/feed/detail")
    fun getPublicFeedDetail(@Query("feedid") feedId: String): TribuneFeedDetailResponse

    /**
     * offset is nullable, and a null offset is dropped from the URL rather than sent empty.
     */
    @GET("v2/mobile/tribun/comment/all")
    fun getComments(@Query("feedid") feedId: String, @Query("count") count: Int, @Query("offset") offset: String?): TribuneCommentResponse

    @POST("v2/mobile/tribun/comment")
    fun createComment(@Body tribuneCommentRequest: TribuneCommentRequest): TribuneDoCommentResponse

    /**
     * The DELETE carries the comment id as a query value, with no body.
     */
    @DELETE("v2/mobile/tribun/comment")
    fun deleteComment(@Query("commentid") commentId: String): TribuneDeleteCommentResponse

    /**
     * {commentId} is replaced by the argument, URL-encoded, so an id containing a slash becomes
     * %2F rather than an extra path segment.
     */
    @POST("v2/mobile/tribun/comment/{commentId}/like")
    fun likeComment(@Path("commentId") commentId: String): TribuneCommentLikeResponse

    @POST("v2/mobile/tribun/comment/{commentId}/unlike")
    fun unlikeComment(@Path("commentId") commentId: String): TribuneCommentLikeResponse

    @POST("v2/mobile/tribun/comment/forbidallow")
    fun forbidOrAllowComment(@Body tribuneForbidAllowCommentRequest: TribuneForbidAllowCommentRequest): TribuneForbidAllowCommentResponse

    /**
     * Like and unlike share one GET, and the like flag selects which one happens.
     */
    @GET("v2/mobile/tribun/feed/likeunlike")
    fun likeUnlikeFeed(@Query("feedid") feedId: String, @Query("like") like: Boolean): TribuneFeedLikeResponse

    @POST("v2/mobile/tribun/feed/showhide")
    fun showHideFeed(@Body hideFeedRequest: TribuneHideFeedRequest): TribuneHideFeedResponse

    /**
     * Pin and unpin both use PATCH with the same body type and return BaseResponse.
     */
    @PATCH("v2/mobile/tribun/feed/pin")
    fun pinFeed(@Body feedsRequest: TribunePinFeedRequest): BaseResponse

    @PATCH("v2/mobile/tribun/feed/unpin")
    fun unpinFeed(@Body feedsRequest: TribunePinFeedRequest): BaseResponse


    /**
     * getUser and getBriefUser hit the same path; the brief variant only adds brief=true or
     * brief=false and returns the body directly instead of a Maybe.
     */
    @GET("v2/mobile/tribun/user")
    fun getUser(): Maybe<TribuneUserResponse>

    @GET("v2/mobile/tribun/user")
    fun getBriefUser(@Query("brief") brief: Boolean): TribuneUserResponse

    @POST("v2/mobile/tribun/create/user")
    fun createUser(@Body tribuneCreateUserRequest: TribuneCreateUserRequest): TribuneCreateUserResponse

    @POST("v2/mobile/tribun/coupon/share")
    fun shareCoupon(@Body tribuneCouponShareRequest: TribuneCouponShareRequest): BaseResponse

    @GET("v2/mobile/tribun/read/nicknameChange")
    fun readNicknameChange(): BaseResponse

    /**
     * The path holds a second v2 segment after tribun, so it resolves to
     * v2/mobile/tribun/v2/user/nickname under the base URL.
     */
    @PUT("v2/mobile/tribun/v2/user/nickname")
    fun updateNickname(@Body userNameRequest: UserNameRequest): UserNameResponse

    @GET("v2/mobile/tribun/photo/all")
    fun getAvatars(@Query("teamname") teamName: String): TribuneAvatarsResponse

    @DELETE("v2/mobile/tribun/photo")
    fun deleteAvatar(): TribuneAvatarResponse

    @Multipart
    @POST("v2/mobile/tribun/photo")
    fun uploadAvatar(@Part file: MultipartBody.Part): TribuneAvatarResponse

    /**
     * The leading slash makes this resolve from the host root, dropping any path in the base URL.
     * The argument is named teamName but is sent under the userid key, which also holds for
     * unfollowTeamPush.
     */
    @GET("/v2/mobile/tribun/push/follow")
    fun followTeamPush(@Query("userid") teamName: String): TribuneWatchUnwatchUserResponse

    @GET("/v2/mobile/tribun/push/unfollow")
    fun unfollowTeamPush(@Query("userid") teamName: String): TribuneWatchUnwatchUserResponse

    /**
     * The full board pages by page and pageSize; the mini variant below takes only a size and has
     * no public twin in this interface.
     */
    @GET("v2/mobile/tribun/leaderboard/scores")
    fun getLeaderboardScores(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("scoreType") scoreType: String): TribuneLeaderBoardResponse

    @GET("v2/mobile/tribun/public/leaderboard/scores")
    fun getPublicLeaderboardScores(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("scoreType") scoreType: String): TribuneLeaderBoardResponse

    @GET("v2/mobile/tribun/leaderboard/scores/mini")
    fun getMiniLeaderboardScores(@Query("size") size: Int, @Query("scoreType") scoreType: String): TribuneLeaderBoardResponse

    /**
     * Starts with a slash, unlike getUserScore; TribuneRemote.getUserScore picks between the two
     * and passes request.userId into {userId}.
     */
    @GET("/v2/mobile/tribun/public/leaderboard/scores/user/{userId}")
    fun getPublicUserScore(@Path("userId") tribunUserId: String): Maybe<TribuneScoreResponse>

    @GET("v2/mobile/tribun/leaderboard/scores/user/{userId}")
    fun getUserScore(@Path("userId") tribunUserId: String): Maybe<TribuneScoreResponse>


    /**
     * Public counterpart of getAllFeeds, declared apart from it.
     */
    @POST("v2/mobile/tribun/public/feed/all")
    fun getPublicAllFeeds(@Body feedsRequest: TribuneFeedsRequest): TribuneFeedsResponse

    @GET("v2/mobile/tribun/user/preferences")
    fun getUserPreferences(): Maybe<TribuneUserSettingsResponse>

    /**
     * Preferences are read with a GET that returns Maybe and written with a PUT that returns the
     * body type directly.
     */
    @PUT("v2/mobile/tribun/user/preferences")
    fun updateUserPreferences(@Body tribuneUserPreferencesRequest: TribuneUserPreferencesRequest): TribuneUpdateUserPreferencesResponse

    /**
     * Both description edits start with a slash, use PUT and share FeedDescriptionResponse.
     */
    @PUT("/v2/mobile/tribun/feed/change-description")
    fun changeFeedDescription(@Body changeFeedDescriptionRequest: ChangeFeedDescriptionRequest): FeedDescriptionResponse

    @PUT("/v2/mobile/tribun/feed/remove-description")
    fun removeFeedDescription(@Body removeFeedDescriptionRequest: RemoveFeedDescriptionRequest): FeedDescriptionResponse

    @POST("v2/mobile/tribun/user/read-kvkk")
    fun markKvkkRead(@Body request: TribuneReadKVKKRequest): BaseResponse

}
