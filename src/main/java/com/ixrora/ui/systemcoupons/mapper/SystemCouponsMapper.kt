package com.ixrora.ui.systemcoupons.mapper

import com.ixrora.ui.betslip.BetManager
import com.ixrora.util.ResourceRepository

import javax.inject.Inject

class SystemCouponsMapper @Inject constructor(
  val betManager: BetManager,
  val resourceRepository: ResourceRepository
) {
}
