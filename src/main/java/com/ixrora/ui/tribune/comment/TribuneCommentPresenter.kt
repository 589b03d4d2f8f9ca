/*
 * Runs the comment screen of a tribune feed: it loads comments ten at a time, submits comments and
 * complaints, deletes comments, switches commenting on or off, and reports each outcome in an
 * alert banner. Each action starts an injected use case and passes it one of the inner callback
 * classes, which then update the view or show a banner. Paging state lives in lastCommentId,
 * isLoading and isEndReached, and is shared by the load methods and CommentsSubscriber. Several
 * callbacks send error code 4013 to checkTribuneSpecialErrors, which uses the field-injected
 * gsonProvider and so needs injection to have finished first.
 */
package com.ixrora.ui.tribune.comment

import com.ixrora.app.R
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.tribune.DeleteComment
import com.ixrora.domain.usecase.tribune.DoComplaint
import com.ixrora.domain.usecase.tribune.DoTribuneComment
import com.ixrora.domain.usecase.tribune.ForbidAllowComment
import com.ixrora.domain.usecase.tribune.GetFeedComments
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon
import com.ixrora.domain.usecase.tribune.model.response.TribuneCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneComplaintResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneDeleteCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneDoCommentResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedDetailResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneForbidAllowCommentResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.comment.mapper.TribuneCommentMapper
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.Utility
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * The view is reached through getView(), which can return null, so every view call here is made
 * with ?. and does nothing when no view is attached.
 */
class TribuneCommentPresenter @Inject constructor(
    val feedComments: GetFeedComments,
    val deleteComment: DeleteComment,
    val forbidAllowComment: ForbidAllowComment,
    val doTribuneComment: DoTribuneComment,
    val doComplaint: DoComplaint,
    val getTribuneCoupon: GetTribuneCoupon,
    val alerterHelper: AlerterHelper,
    tribuneManager: TribuneManager,
    val tribuneCommentMapper: TribuneCommentMapper,
    val resourceRepository: ResourceRepository,
    val navigationController: TribuneNavigationController,
    val alertDialogFactory: AlertDialogFactory
) : BaseAbstractPresenter<TribuneCommentContract.View>(), TribuneCommentContract.Presenter {

    /**
     * Set by field injection after construction and read only in checkTribuneSpecialErrors.
     * Reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gsonProvider: GsonProvider

    /**
     * Paging cursor sent as the last-id parameter of each request. It is null before the first
     * page and becomes null again whenever a page comes back empty.
     */
    val lastCommentId = AtomicReference<String?>(null)

    /**
     * Only loadMoreCommentsListener sets this flag. loadComments reads it to avoid starting a
     * second page request while one is running.
     */
    val isLoading = AtomicBoolean(false)

    /**
     * Becomes true when a page comes back empty and stops loadComments from starting more
     * requests. Nothing in this presenter resets it.
     */
    val isEndReached = AtomicBoolean(false)

    /**
     * Ties the use case's start and finish to both the in-flight guard and the view's loading
     * indicator, so the two stay in step.
     */
    val loadMoreCommentsListener = object : UseCaseListener {
        override fun onStart() {
            isLoading.set(true)
            getView()?.setLoading(true)
        }

        override fun onFinish() {
            isLoading.set(false)
            getView()?.setLoading(false)
        }
    }

    /**
     * The replace flag chooses how mapped comments reach the view. loadComments passes true, so
     * later pages are prepended. loadInitialComments passes false, so the first page goes to
     * showComments.
     */
    inner class CommentsSubscriber(
        val feedId: String,
        val query: String,
        val replace: Boolean
    ) : ApiCallback<TribuneCommentResponse> {

        override fun onError(error: ApiError) {
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getErrorMessage(error),
                resourceRepository.getString(R.string.tribune_dialog_close),
                {}
            )
        }

        override fun onSuccess(response: TribuneCommentResponse) {
            // The last received comment is the paging anchor for the next request.
            lastCommentId.set(response.comments.lastOrNull()?.commentId)
            // For example, a page of 10 comments moves the cursor to the tenth comment's id and
            // leaves the end flag false. An empty page clears the cursor and sets the end flag,
            // which stops further paging.
            isEndReached.set(response.comments.isNullOrEmpty())
            if (replace) {
                getView()?.prependComments(tribuneCommentMapper.mapComments(response.comments, feedId, query))
            } else {
                getView()?.showComments(tribuneCommentMapper.mapComments(response.comments, feedId, query))
            }
        }
    }

    /**
     * A response whose result is false shows nothing. Only a confirmed deletion shows the removal
     * banner.
     */
    inner class DeleteCommentSubscriber : ApiCallback<TribuneDeleteCommentResponse> {

        override fun onError(error: ApiError) {
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getErrorMessage(error),
                resourceRepository.getString(R.string.tribune_dialog_close),
                TribuneCommentPresenterDeleteCommentSubscriberOnErrorClosure()
            )
        }

        override fun onSuccess(response: TribuneDeleteCommentResponse) {
            if (response.result) {
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getStringByKey("tribun_msg_comment_removed"),
                    resourceRepository.getString(R.string.tribune_dialog_close),
                    TribuneCommentPresenterDeleteCommentSubscriberOnSuccessClosure()
                )
            }
        }
    }

    inner class DoCommentSubscriber : ApiCallback<TribuneDoCommentResponse> {

        override fun onError(error: ApiError) {
            // Code 4013 goes to the blocked-user dialog. Code 4016 shows a fixed localized text
            // instead of the server's message. Any other code shows the message that
            // resourceRepository builds from the error.
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            } else if (error.code == 4016) {
                val errorText = resourceRepository.getStringByKey("tribun_description_enter_message_chat")
                val btnText = resourceRepository.getString(R.string.tribune_dialog_close)
                alerterHelper.showTribuneWatchAlertInfo(
                    errorText,
                    btnText,
                    TribuneCommentPresenterDoCommentSubscriberOnErrorClosure()
                )
            } else {
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getErrorMessage(error),
                    resourceRepository.getString(R.string.tribune_dialog_close),
                    TribuneCommentPresenterDoCommentSubscriberOnErrorClosure()
                )
            }
        }

        override fun onSuccess(response: TribuneDoCommentResponse) {
            val successMsg = resourceRepository.getStringByKey("tribun_comment_message_send_to_moderator")
            alerterHelper.showTribuneWatchAlertInfo(
                successMsg,
                resourceRepository.getString(R.string.tribune_dialog_close),
                {}
            )
        }
    }

    /**
     * Handles errors like DoCommentSubscriber. Code 4015 has its own localized text instead of the
     * server's message.
     */
    inner class DoComplaintSubscriber : ApiCallback<TribuneComplaintResponse> {

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            } else if (error.code == 4015) {
                val message = resourceRepository.getStringByKey("tribun_description_is_sent_this_comment")
                val buttonText = resourceRepository.getString(R.string.tribune_dialog_close)
                alerterHelper.showTribuneWatchAlertInfo(
                    message,
                    buttonText,
                    TribuneCommentPresenterDoComplaintSubscriberOnErrorClosure()
                )
            } else {
                val errorMessage = resourceRepository.getErrorMessage(error)
                val buttonText = resourceRepository.getString(R.string.tribune_dialog_close)
                alerterHelper.showTribuneWatchAlertInfo(
                    errorMessage,
                    buttonText,
                    TribuneCommentPresenterDoComplaintSubscriberOnErrorClosure()
                )
            }
        }

        override fun onSuccess(response: TribuneComplaintResponse) {
            val successMsg = resourceRepository.getStringByKey("tribun_message_complete_moderate")
            val buttonText = resourceRepository.getString(R.string.tribune_dialog_close)
            alerterHelper.showTribuneWatchAlertInfo(successMsg, buttonText, {})
        }
    }

    inner class ForbidAllowCommentSubscriber(
        val commentId: String,
        val allow: Boolean
    ) : ApiCallback<TribuneForbidAllowCommentResponse> {

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
                // Returning here prevents a second, generic banner from appearing on top of the
                // blocked-user dialog.
                return
            }
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getErrorMessage(error),
                resourceRepository.getString(R.string.tribune_dialog_close),
                {}
            )
        }

        /**
         * Nothing is shown when result is false. When result is true, allow picks both the text
         * key and the button label, and only the allow case passes a closure built from this
         * presenter and this subscriber.
         */
        override fun onSuccess(response: TribuneForbidAllowCommentResponse) {
            if (response.result) {
                if (!allow) {
                    alerterHelper.showTribuneWatchAlertInfo(
                        resourceRepository.getStringByKey("tribun_comment_open_coupon"),
                        resourceRepository.getString(R.string.tribune_dialog_close),
                        {}
                    )
                } else if (allow) {
                    alerterHelper.showTribuneWatchAlertInfo(
                        resourceRepository.getStringByKey("tribun_comment_close_coupon"),
                        resourceRepository.getString(R.string.tribune_dialog_back),
                        TribuneCommentPresenterForbidAllowCommentSubscriberOnSuccessClosure2(this@TribuneCommentPresenter, this)
                    )
                }
            }
        }
    }

    /**
     * Only code 4013 leads to a visible reaction. Every other error is dropped without any
     * message.
     */
    inner class TribuneCouponSubscriber : ApiCallback<TribuneFeedDetailResponse> {

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            }
        }

        override fun onSuccess(response: TribuneFeedDetailResponse) {
            if (response.feeds.firstOrNull() != null) {
                // The first feed's isCommentForbidden value is passed to setCommentInputEnabled
                // unchanged. An empty feeds list leaves the input's current state alone.
                getView()?.setCommentInputEnabled(response.feeds[0].isCommentForbidden)
            }
        }
    }

    /**
     * Turns error.extras into a JSON tree and then into a map to read its "until" entry. If extras
     * do not serialize to a JSON object, asJsonObject throws. A missing or non-string "until", or
     * a date that parseUtcDate cannot read, ends the method without showing anything. When a date
     * is parsed, it is formatted into the blocked message, and both dialog callbacks open the same
     * tab.
     */
    fun checkTribuneSpecialErrors(error: ApiError) {
        if (error.code == 4013) {
            // A TypeToken subclass keeps the generic map type, which is otherwise erased at
            // runtime, so Gson can build a HashMap<String, Any>.
            val mapType: Type = object : TypeToken<HashMap<String, Any>>() {}.type
            val map: HashMap<String, Any?> =
                gsonProvider.gson.fromJson(gsonProvider.gson.toJsonTree(error.extras).asJsonObject, mapType)
            val endTimeString = map["until"] as? String
            if (endTimeString != null) {
                val endTime = DateUtil.parseUtcDate(endTimeString)
                if (endTime != null) {
                    val title = resourceRepository.getStringByKey("tribun_popup_title_kickoff")
                    val timeStr = Utility.formatDateTime(endTime)
                    val message = resourceRepository.getFormattedStringByKey("tribun_blocked_popup", timeStr)
                    alertDialogFactory.showTribuneUserBlockedDialog(
                        title,
                        message,
                        { navigationController.openSantraTab() },
                        { navigationController.openSantraTab() }
                    )
                }
            }
        }
    }

    override fun onUserClicked(userId: Long) {
        navigationController.openUserProfile(userId, true)
    }

    /**
     * Clears the comment loading, complaint, posting and deletion use cases before the base class
     * detaches the view.
     */
    override fun detachView() {
        feedComments.clear()
        doComplaint.clear()
        doTribuneComment.clear()
        deleteComment.clear()
        super.detachView()
    }

    /**
     * Fetches the next page only when no page request is running and the end has not been reached.
     * The request asks for 10 comments after the stored cursor. The listener is attached here,
     * which is what keeps isLoading accurate.
     */
    override fun loadComments(feedId: String, query: String) {
        if (!isLoading.get() && !isEndReached.get()) {
            feedComments.listener = loadMoreCommentsListener
            val subscriber = CommentsSubscriber(feedId, query, true)
            val lastCommentIdValue = lastCommentId.get()
            feedComments.execute(subscriber, GetFeedComments.Params.create(10, feedId, lastCommentIdValue))
        }
    }

    /**
     * Runs without the loading or end checks and without attaching the listener. It uses whatever
     * cursor is stored, which is null for a new presenter. It also loads the feed detail so the
     * comment input's state can be set.
     */
    override fun loadInitialComments(feedId: String, query: String) {
        val subscriber = CommentsSubscriber(feedId, query, false)
        val lastId = lastCommentId.get()
        feedComments.execute(subscriber, GetFeedComments.Params.create(10, feedId, lastId))
        val couponSubscriber = TribuneCouponSubscriber()
        getTribuneCoupon.execute(couponSubscriber, feedId)
    }

    override fun onCommentTextChanged(message: String) {
        // Any non-empty text, even whitespace, enables sending. An empty string disables it.
        if (message.length > 0) {
            getView()?.enableSendButton()
        } else {
            getView()?.disableSendButton()
        }
    }

    override fun onUserAuthenticated() {
        navigationController.openDeepLinkTarget()
    }

    override fun sendComment(query: String, comment: String, feedId: String) {}
}
