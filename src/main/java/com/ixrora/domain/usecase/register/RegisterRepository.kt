/*
 * Contract for the registration data source. Each of its five methods is called by exactly one
 * register use case's run, and each returns its result directly, not through a callback.
 */
package com.ixrora.domain.usecase.register

import com.ixrora.domain.usecase.login.model.LoginResponse
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.register.model.OccupationResponse
import com.ixrora.domain.usecase.register.model.RegisterForm
import com.ixrora.domain.usecase.register.model.RegisterRequest
import com.ixrora.domain.usecase.register.model.TermsResponse
import com.ixrora.domain.usecase.user.response.OTPResponse

interface RegisterRepository {

    /**
     * Takes the raw RegisterForm and answers with an OTPResponse, the same type that RequestOTP
     * gets from UserRepository.
     */
    fun sendVerification(registerForm: RegisterForm): OTPResponse

    fun register(registerRequest: RegisterRequest): LoginResponse

    fun getKvkk(): KvkkResponse

    fun getTerms(): TermsResponse

    fun getOccupations(): OccupationResponse
}
