/*
 * Declares a public interface with no members for bet slip data stores.
 */
package com.ixrora.data.repository.betslip

interface BetSlipDataStore
