package com.ixrora.util

import com.ixrora.widget.alerter.OnAlertClickListener

// Cannot be constructed; both the constructor and the callback throw.
class AlerterHelperAlerterTribuneClosure3x2 : OnAlertClickListener {
    init {
        throw NullPointerException()
    }

    override fun onAlertClick() {
        throw NullPointerException()
    }
}
