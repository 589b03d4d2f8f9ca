/*
 * Abstraction for submitting a customer contract string and getting a BaseResponse back.
 */
package com.ixrora.domain.usecase.register

import com.ixrora.domain.remote.BaseResponse

interface PutCustomerContractRepository {

    fun putCustomerContract(contract: String): BaseResponse
}
