/*
 * Routes a flow's API errors to ApiErrorCollector for this fragment.
 */
package com.ixrora.ui.memberReference.login

import com.ixrora.domain.usecase.ApiError
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

internal suspend fun LoginReferenceFragment.observeApiError(flow: Flow<ApiError>) {
    flow.collect(ApiErrorCollector(this))
    // Runs only after the flow completes.
    Timber.i("")
}
