/*
 * Registration data gathered before submission; GetVerification takes it whole.
 */
package com.ixrora.domain.usecase.register.model

import java.text.SimpleDateFormat
import java.util.Date

data class RegisterForm(
    val birthdate: Date,
    val confirmCampaignMessages: Boolean,
    val confirmUserAgreement: Boolean,
    val email: String,
    val name: String,
    val password: String,
    val phoneNumber: String,
    val surname: String,
    val tckn: String,
    val occupationId: Int?
) {
    companion object {
        /**
         * This pattern formats 5 March 1990 as 05/03/1990, with day first and a four-digit year.
         */
        val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
    }

    /**
     * It is declared outside the constructor, so equals, hashCode, toString and copy all ignore
     * it.
     */
    var extraInfo: String? = null
}
