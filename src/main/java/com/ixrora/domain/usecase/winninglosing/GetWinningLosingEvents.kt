/*
 * Use case that passes a String-to-Int map to WinningLosingRepository and returns its response
 * unchanged; ApiUseCase is built with the given PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.winninglosing

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingResponse
import java.util.HashMap
import javax.inject.Inject

class GetWinningLosingEvents @Inject constructor(
	private val repository: WinningLosingRepository,
	postExecutionThread: PostExecutionThread
) : ApiUseCase<WinningLosingResponse, GetWinningLosingEvents.Params>(postExecutionThread, true) {

	override fun run(params: Params): WinningLosingResponse {
		return repository.getWinningLosing(params.events)
	}

	/**
	 * Params holds the map as a HashMap, so callers must supply that concrete type.
	 */
	data class Params(val events: HashMap<String, Int>)
}
