/*
 * Nine states: odd increase and decrease, plus success, rejection, cancellation, timeout and three
 * cancel-outcome variants.
 */
package com.ixrora.ui.betslip.model

enum class BetSlippOddChangeType {
    INCREASE,
    DECREASE,
    SUCCESS,
    REJECTED,
    CANCELLED,
    TIMEOUT,
    CANCEL_SUCCESS,
    CANCEL_REJECT,
    CANCEL_WAITING

}
