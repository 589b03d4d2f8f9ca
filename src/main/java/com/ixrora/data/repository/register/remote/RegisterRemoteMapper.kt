package com.ixrora.data.repository.register.remote

import javax.inject.Inject

/**
 * An injectable class with no constructor parameters and an empty body.
 */
class RegisterRemoteMapper @Inject constructor()
