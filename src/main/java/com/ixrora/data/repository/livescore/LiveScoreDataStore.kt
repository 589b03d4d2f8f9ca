/*
 * Declares no members, so implementing it adds nothing to a type.
 */
package com.ixrora.data.repository.livescore

interface LiveScoreDataStore
