package com.ixrora.ui.livestream.tjk

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

public interface BraneRexContract {

    interface View : BaseView {
        /**
         * Sets view to represent the currently playing (isPlaying = true) or
         * the paused (isPlaying = false) state.
         *
         * @param isPlaying is stream currently playing or not.
         */
        fun setStreamPlaying(isPlaying: Boolean)

    }

    interface Presenter : BasePresenter<View> {
        /**
         * Switches the stream from playing to paused state, or vice versa,
         * and opens the login screen when the user is not logged in.
         */
        fun toggleStream()
    }
}
