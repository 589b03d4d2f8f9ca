/*
 * Pairs a LiveScoreState with a StateChangeType in one event object.
 */
package com.ixrora.ui.livescore.model

class StateChangeEvent constructor(val state: LiveScoreState, val stateChangeType: StateChangeType)
