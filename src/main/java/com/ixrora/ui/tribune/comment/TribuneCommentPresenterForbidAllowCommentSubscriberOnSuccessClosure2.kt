package com.ixrora.ui.tribune.comment

import com.ixrora.domain.usecase.tribune.ForbidAllowComment

// "Back" action of the comments-closed alert: opens the comments again, as the coupon screen's closure does.
internal class TribuneCommentPresenterForbidAllowCommentSubscriberOnSuccessClosure2(
    val presenter: TribuneCommentPresenter,
    val subscriber: TribuneCommentPresenter.ForbidAllowCommentSubscriber
) : Function0<Unit> {
    override fun invoke() {
        presenter.forbidAllowComment.execute(
            presenter.ForbidAllowCommentSubscriber(subscriber.commentId, false),
            ForbidAllowComment.Params.create(subscriber.commentId, false)
        )
    }
}
