package com.ixrora.data.repository.register.remote

import javax.inject.Inject

/**
 * Receives a RegisterService and RegisterRemoteMapper by injection and declares nothing else.
 */
class RegisterRemote @Inject constructor(
        val service: RegisterService,
        private val mapper: RegisterRemoteMapper)
