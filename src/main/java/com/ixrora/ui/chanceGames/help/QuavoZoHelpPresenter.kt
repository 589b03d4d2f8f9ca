/*
 * Help presenter with no behavior; it receives a ResourceRepository but keeps no reference to it.
 */
package com.ixrora.ui.chanceGames.help

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class QuavoZoHelpPresenter @Inject constructor(
    resourceRepository: ResourceRepository
) : BaseAbstractPresenter<QuavoZoHelpContract.View>(), QuavoZoHelpContract.Presenter {
}
