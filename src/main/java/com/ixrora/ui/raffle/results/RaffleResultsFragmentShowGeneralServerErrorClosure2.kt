/*
 * A no-argument function whose every invocation throws NullPointerException.
 */
package com.ixrora.ui.raffle.results

internal class RaffleResultsFragmentShowGeneralServerErrorClosure2 : Function0<Any> {
  override fun invoke(): Any {
    throw NullPointerException()
  }
}
