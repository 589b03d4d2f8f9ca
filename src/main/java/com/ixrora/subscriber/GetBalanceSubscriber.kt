package com.ixrora.subscriber

import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.user.response.BalanceResponse
import com.ixrora.session.SessionManager

class GetBalanceSubscriber(
    private val sessionManager: SessionManager,
    private val analyticsManager: AnalyticsManager
): ApiCallback<BalanceResponse> {

    override fun onSuccess(value: BalanceResponse) {
        analyticsManager.trackProperty(AnalyticProperties.User.Balance(value.balance))
        sessionManager.updateBalance(value.balance)
    }

    override fun onError(e: ApiError) {

    }
}
