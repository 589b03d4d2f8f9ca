/*
 * A single shared instance that can be used anywhere a () -> Unit is expected.
 */
package com.ixrora.ui.betslip

/**
 * No-op callback.
 */
internal object BetSlipDialogFragmentOnDismissCompeletelyClickedClosure : () -> Unit {
    override fun invoke() = Unit
}
