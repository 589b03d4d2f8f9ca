/*
 * Runs the member-reference login and routes on the response body: a user who is registered but
 * not available gets a success signal, an unregistered user goes to registration, and any other
 * user goes to login.
 */
package com.ixrora.ui.memberReference.login

import com.ixrora.domain.usecase.user.LoginMemberReference

internal class LoginReferenceViewModelLoginMemberReferenceClosure(
    private val model: LoginReferenceViewModel,
    private val params: LoginMemberReference.Params,
    private val username: String,
    private val phoneNumber: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null body leaves registered not true, so it falls into the register branch; errors are
        // forwarded to the base view model's eventChannel.
        model.loginUseCase.execute(params, { response ->
            if (response.body?.registered == true && response.body?.isUserAvailable != true) {
                model.mutableSuccessChannel.trySend(Unit)
            } else if(!(response.body?.registered == true)) {
                // Register
                model.sessionManager.logout()
                // The phone number is passed on only when it is exactly 11 characters long, so a
                // 10-character value becomes null.
                val phoneNumber = if(phoneNumber.length  == 11) phoneNumber else null
                model.navigator.createRegisterNavigation(username,phoneNumber).start()
            } else {
                 // Login
                model.sessionManager.logout()
                model.navigator.createLoginNavigation(forceLogin = false, memberReferenceCode = username, referrer = phoneNumber).start()
            }
        }, { error ->
            model.eventChannel.trySend(error)
        }, {
        })
    }
}
