/*
 * Callback that receives a Payload whose value change should be animated.
 */
package com.ixrora.widget.odds

import com.ixrora.domain.interactor.bulletin.model.Payload

interface BetButtonNotifyListener {
    fun animateValueChange(payload: Payload)
}
