/*
 * Wraps a mutable Reason, and the no-argument constructor starts it at DISABLE.
 */
package com.ixrora.ui.betslip.model

class ReasonType constructor(var reasonName: Reason) {
    constructor() : this(Reason.DISABLE)
}
