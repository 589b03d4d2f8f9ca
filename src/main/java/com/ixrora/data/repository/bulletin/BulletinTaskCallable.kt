package com.ixrora.data.repository.bulletin

import com.ixrora.ui.betslip.BetManager

import java.util.concurrent.Callable

// Shared callable: case 0 loads the event from the bulletin remote, any other case hands the code to the bet manager.
class BulletinTaskCallable(
    val target: Any,
    val eventCode: Long,
    val caseIndex: Int
) : Callable<Any?> {
    override fun call(): Any? {
        return when (caseIndex) {
            0 -> {
                val bulletinDataRepository = target as BulletinDataRepository
                bulletinDataRepository.dataStoreFactory.bulletinRemoteDataStore.bulletinRemote.getEvent(eventCode)
            }
            else -> {
                val betManager = target as BetManager
                betManager.betSlipDataRepository.removeCoupon(eventCode)
                Unit
            }
        }
    }
}
