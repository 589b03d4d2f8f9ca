package com.ixrora.ui.support

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SupportActivityContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
