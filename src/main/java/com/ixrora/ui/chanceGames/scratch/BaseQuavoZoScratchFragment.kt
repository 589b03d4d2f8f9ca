/*
 * Base class for scratch-game fragments, tied to a presenter type P.
 */
package com.ixrora.ui.chanceGames.scratch

import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.base.mvp.BasePresenter

abstract class BaseQuavoZoScratchFragment<P : BasePresenter<*>> : BaseMvpFragment<P>()
