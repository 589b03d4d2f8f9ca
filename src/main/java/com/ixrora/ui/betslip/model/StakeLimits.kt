package com.ixrora.ui.betslip.model

import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository

/** The smallest stake the bet slip accepts: the CMS config's "min__stake" once the config is loaded. */
class StakeLimits(private val cmsConfigDataRepository: CmsConfigDataRepository) {

    var minStake: Int = DEFAULT_MIN_STAKE

    /** The config's min stake, or the one kept so far when the config has none. */
    fun calculateMinStake(): Int = cmsConfigDataRepository.cachedConfig?.getMinStake() ?: minStake

    companion object {
        const val DEFAULT_MIN_STAKE = 1
    }
}
