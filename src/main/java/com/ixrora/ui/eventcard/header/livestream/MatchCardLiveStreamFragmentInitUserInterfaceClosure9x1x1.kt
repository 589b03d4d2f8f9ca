/*
 * Wraps a StreamInfo in a no-argument callback that, when invoked, starts the fragment's stream
 * without a subscription check.
 */
package com.ixrora.ui.eventcard.header.livestream

import com.ixrora.domain.usecase.eventcard.header.model.StreamInfo

internal class MatchCardLiveStreamFragmentInitUserInterfaceClosure9x1x1 constructor(
    private val fragment: MatchCardLiveStreamFragment,
    private val info: StreamInfo
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.startStream(info, checkSubscription = false)
    }
}
