/*
 * MVP contract for the play screen: the presenter is asked to load pools, handle column and toggle
 * selection, fetch the countdown and copy to the next column, and the view renders the countdown,
 * page switches and copy-button state.
 */
package com.ixrora.ui.pools.play

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface PlayContract {

    interface View : BaseView {

        fun startCountdown(endTimeMillis: Long)

        fun selectPage(position: Int)

        fun setCopyButtonEnabled(enabled: Boolean)

    }

    interface Presenter : BasePresenter<View> {

        fun loadPools()

        fun init()

        fun onToggleSelected(position: Int)

        fun selectColumn(position: Int)

        fun fetchCountdown()

        fun onCopyToNextClicked()

    }
}
