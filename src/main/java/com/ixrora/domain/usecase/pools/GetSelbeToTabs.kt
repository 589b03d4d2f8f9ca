/*
 * Returns a fixed two-item list of tab values, NORMAL then SYNDICATE, regardless of input.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.usecase.ApiUseCase

import javax.inject.Inject

class GetSelbeToTabs @Inject constructor() : ApiUseCase<List<Int>, Int>(TODO(), true) {
  override fun run(input: Int): List<Int> {
    return listOf(
        NORMAL,
        SYNDICATE
    )
  }
}
