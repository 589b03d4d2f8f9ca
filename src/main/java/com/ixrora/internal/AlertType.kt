/*
 * Kinds of alert; BottomSheetClickListener reads one to choose its positive-button report.
 */
package com.ixrora.internal

enum class AlertType {
    DEFAULT,
    OTP,
    INPUT,
    MULTIPLE_INPUT,
    SELECTION,
    MULTIPLE_SELECTION
}
