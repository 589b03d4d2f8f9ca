package com.ixrora.data.repository.register.remote

import javax.inject.Inject

class PutCustomerContractRemote @Inject constructor(private val registerService: RegisterService)
