/*
 * Implements registration on top of the register and login remote services. sendVerification
 * copies the form into a RegisterRequest and posts its verification form to get an OTP response.
 * register submits the account and, on success, logs the user in at once, so the caller gets a
 * LoginResponse either way. The agreement, terms and occupation getters forward to the service
 * unchanged.
 */
package com.ixrora.data.repository.register

import com.ixrora.data.repository.login.remote.LoginRemote
import com.ixrora.data.repository.register.remote.RegisterRemote
import com.ixrora.domain.usecase.login.model.LoginRequest
import com.ixrora.domain.usecase.login.model.LoginResponse
import com.ixrora.domain.usecase.register.RegisterRepository
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.register.model.OccupationResponse
import com.ixrora.domain.usecase.register.model.RegisterForm
import com.ixrora.domain.usecase.register.model.RegisterRequest
import com.ixrora.domain.usecase.register.model.TermsResponse
import com.ixrora.domain.usecase.user.response.OTPResponse

import javax.inject.Inject

@Suppress("NewApi")
class RegisterDataRepository @Inject constructor(
    private val registerRemote: RegisterRemote,
    private val loginRemote: LoginRemote
) : RegisterRepository {

    override fun sendVerification(registerForm: RegisterForm): OTPResponse {
        return registerRemote.service.verifyRegistration(
            RegisterRequest(
                RegisterForm.dateFormat.format(registerForm.birthdate),
                0,
                registerForm.confirmCampaignMessages,
                registerForm.confirmUserAgreement,
                registerForm.email,
                registerForm.name,
                registerForm.password,
                registerForm.phoneNumber,
                null,
                registerForm.surname,
                registerForm.tckn,
                occupationId = registerForm.occupationId
            ).toVerificationRequest()
        )
    }

    /**
     * The two calls run in sequence: registerV2 first, then a login only if registration reports
     * success. A failed registration never triggers a login.
     */
    override fun register(registerRequest: RegisterRequest): LoginResponse {
        val registerResponse = registerRemote.service.registerV2(registerRequest.toVerificationRequest())
        return if (registerResponse.isSuccess) {
            // Logs in with the tckn as username and the password just registered. The login
            // service's response is returned directly, including any login failure.
            loginRemote.service.login(
                LoginRequest(
                    username = registerRequest.tckn,
                    password = registerRequest.password
                )
            )
        } else {
            // A failure is wrapped as a LoginResponse with its first two fields null and the
            // registration errors and status copied over, so callers read one result type for both
            // outcomes.
            registerResponse.run {
                LoginResponse(null, null, customErrors = errors, customStatus = status)
            }
        }
    }

    override fun getKvkk(): KvkkResponse {
        return registerRemote.service.fetchLatestNewUserAgreement()
    }

    override fun getTerms(): TermsResponse {
        return registerRemote.service.fetchContracts()
    }

    override fun getOccupations(): OccupationResponse {
        return registerRemote.service.fetchOccupations()
    }
}
