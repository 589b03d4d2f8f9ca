/*
 * Declares a singleton object with no members, so every reference to it resolves to one shared
 * instance.
 */
package com.ixrora.ui.betslip.model

object IddaaErrorCode
