package com.ixrora.ui.bulletin.sportgroup

import com.ixrora.domain.usecase.UseCaseListener

/**
 * UseCaseListener whose start and finish callbacks both throw NullPointerException as soon as they
 * are called.
 */
class SportGroupPresenterFilterUseCaseListenerClosure : UseCaseListener {

    override fun onStart() {
        throw NullPointerException()
    }

    override fun onFinish() {
        throw NullPointerException()
    }
}
