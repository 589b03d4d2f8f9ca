/*
 * Is the reply type of the registration call and adds nothing to what BaseResponse declares.
 */
package com.ixrora.domain.usecase.register.model

import com.ixrora.domain.remote.BaseResponse

class RegisterResponse : BaseResponse()
