/*
 * Stateless singleton function; invoking it returns Unit and changes nothing.
 */
package com.ixrora.ui.tribune.base

object BaseTribunePresenterDoComplaintSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() = Unit
}
