/*
 * Holds the injected LoginService so that repositories reach it through one dependency.
 */
package com.ixrora.data.repository.login.remote

import javax.inject.Inject

class LoginRemote @Inject constructor(
    val service: LoginService
)
