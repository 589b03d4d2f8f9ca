/*
 * Bundles a gsm value, a styled description and an OTPResponse, together with title and header
 * string resource ids that the public constructor fills in.
 */
package com.ixrora.ui.user.profile.otp

import android.text.SpannableStringBuilder
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.response.OTPResponse

data class OtpData private constructor(
    val gsm: String,
    val description: SpannableStringBuilder,
    val response: OTPResponse,
    val titleId: Int,
    val headerId: Int
) {
    // Title and header always use the fixed OTP strings
    constructor(
        gsm: String,
        description: SpannableStringBuilder,
        response: OTPResponse
    ) : this(gsm, description, response, R.string.otp_header_title, R.string.gsm_otp_last_step)
}
