/*
 * Contract for fetching winning and losing results for a String-to-Int map of events.
 */
package com.ixrora.domain.usecase.winninglosing

import com.ixrora.domain.usecase.winninglosing.model.WinningLosingResponse
import java.util.HashMap

interface WinningLosingRepository {
	fun getWinningLosing(events: HashMap<String, Int>): WinningLosingResponse
}
