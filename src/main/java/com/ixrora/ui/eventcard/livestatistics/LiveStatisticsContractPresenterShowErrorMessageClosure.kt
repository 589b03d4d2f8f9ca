/*
 * A callback that does nothing when invoked, matching the () -> Unit type.
 */
package com.ixrora.ui.eventcard.livestatistics

internal class LiveStatisticsContractPresenterShowErrorMessageClosure : () -> Unit {
    override fun invoke() {
    }
}
