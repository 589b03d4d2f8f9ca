/*
 * A no-argument function whose invoke returns Unit without doing anything.
 */
package com.ixrora.util

internal class AlerterHelperCreateTribuneWatchAlertInfoClosure : () -> Unit {
    override fun invoke() {
    }
}
