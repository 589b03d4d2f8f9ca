package com.ixrora.ui.eventcard.odds.market

// Callback that does nothing.
internal object EventMarketGroupPresenterJaldaRixAgreementSubscriberOnSuccessClosure : (() -> Unit) {
    override fun invoke() {}
}
