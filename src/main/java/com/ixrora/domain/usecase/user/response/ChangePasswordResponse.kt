/*
 * Password change reply that adds no fields; all its data comes from BaseResponse.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse

class ChangePasswordResponse : BaseResponse()
