/*
 * Countdown entry: id, remaining milliseconds, and the formatted text shown.
 */
package com.ixrora.ui.campaigns

data class TimerItem(val id: Long, var remainingTime: Long, var time :String)
