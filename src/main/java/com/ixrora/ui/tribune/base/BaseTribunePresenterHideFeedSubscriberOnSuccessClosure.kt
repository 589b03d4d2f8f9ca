/*
 * Empty callback object; calling it simply returns Unit.
 */
package com.ixrora.ui.tribune.base

object BaseTribunePresenterHideFeedSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() = Unit
}
