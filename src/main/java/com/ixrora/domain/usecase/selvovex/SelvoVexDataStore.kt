/*
 * Holds an injected SelvoVexRepository and exposes it as a public property, with no other state or
 * behavior.
 */
package com.ixrora.domain.usecase.selvovex

import javax.inject.Inject

class SelvoVexDataStore @Inject constructor(
  val repository: SelvoVexRepository
)
