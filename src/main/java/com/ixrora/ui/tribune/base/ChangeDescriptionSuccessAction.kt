/*
 * Singleton no-op action; invoke returns Unit and touches no state.
 */
package com.ixrora.ui.tribune.base

object ChangeDescriptionSuccessAction : () -> Unit {
    override fun invoke() = Unit
}
