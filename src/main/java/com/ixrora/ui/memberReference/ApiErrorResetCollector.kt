/*
 * Hides the member reference content whenever an API error is emitted, whatever the error holds.
 */
package com.ixrora.ui.memberReference

import com.ixrora.domain.usecase.ApiError
import kotlinx.coroutines.flow.FlowCollector

class ApiErrorResetCollector(private val fragment: MemberReferenceFragment) : FlowCollector<ApiError> {

    override suspend fun emit(value: ApiError) {
        fragment.setContentVisible(false)
    }
}
