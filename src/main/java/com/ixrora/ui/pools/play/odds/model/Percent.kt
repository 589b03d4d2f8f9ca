/*
 * A shown percentage text paired with a flag for whether it is active.
 */
package com.ixrora.ui.pools.play.odds.model

import java.io.Serializable

class Percent(val value: String, val isActive: Boolean) : Serializable
