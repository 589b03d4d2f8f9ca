/*
 * Implements the domain contract-saving repository by passing the contract type string to the
 * register service's saveContract call through the injected remote. It returns that BaseResponse
 * unchanged, with no validation or error handling here.
 */
package com.ixrora.data.repository.register

import com.ixrora.data.repository.register.remote.PutCustomerContractRemote
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.register.PutCustomerContractRepository

import javax.inject.Inject

class PutCustomerContractDataRepository @Inject constructor(
    private val putCustomerContractRemote: PutCustomerContractRemote
) : PutCustomerContractRepository {
    override fun putCustomerContract(contractType: String): BaseResponse {
        return putCustomerContractRemote.registerService.saveContract(contractType)
    }
}
