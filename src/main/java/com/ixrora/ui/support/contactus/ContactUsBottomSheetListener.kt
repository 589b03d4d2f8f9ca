/*
 * Callback that the captcha sheet uses to hand its finished email code request to the host.
 */
package com.ixrora.ui.support.contactus

import com.ixrora.domain.usecase.support.contactus.model.SendEmailCodeRequest

interface ContactUsBottomSheetListener {
    fun submitEmailCode(request: SendEmailCodeRequest)
}
