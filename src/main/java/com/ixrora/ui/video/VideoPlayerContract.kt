/*
 * MVP contract pairing the video player view with its presenter. It adds nothing to the base
 * interfaces.
 */
package com.ixrora.ui.video

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface VideoPlayerContract {
    interface View : BaseView
    interface Presenter: BasePresenter<View>
}
