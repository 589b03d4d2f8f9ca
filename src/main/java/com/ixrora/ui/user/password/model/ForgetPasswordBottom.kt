/*
 * Holds the text and call-center switch shown below the forgot-password form.
 */
package com.ixrora.ui.user.password.model

data class ForgetPasswordBottom(
    val fullyText: String,
    val spannedText: String,
    val callCenterCallMeSwitch: Boolean,
)
