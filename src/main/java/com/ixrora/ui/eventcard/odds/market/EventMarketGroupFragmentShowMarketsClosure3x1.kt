/*
 * LinearLayoutManager that reports no support for predictive item animations.
 */
package com.ixrora.ui.eventcard.odds.market

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class EventMarketGroupFragmentShowMarketsClosure3x1(context: Context?) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
