/*
 * Declares Retrofit endpoints for registration: occupations, contracts, the latest new-user
 * agreement, submitting and verifying a registration, and saving a contract type. Paths resolve
 * against the base URL of whichever Retrofit instance builds the service.
 */
package com.ixrora.data.repository.register.remote

import javax.inject.Inject

/**
 * Receives a RegisterService by injection and declares no members.
 */
class PutCustomerContractRemote @Inject constructor(val registerService: RegisterService)
