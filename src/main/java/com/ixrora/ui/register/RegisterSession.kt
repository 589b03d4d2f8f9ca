package com.ixrora.ui.register

import com.ixrora.domain.usecase.register.model.RegisterForm
import com.ixrora.domain.usecase.user.response.OTPResponse

/**
 * Session used for storing data components during the register flow.
 */
class RegisterSession {
    var registerForm: RegisterForm? = null
    var otpResponse: OTPResponse? = null
}
