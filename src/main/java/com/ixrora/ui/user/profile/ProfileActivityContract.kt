/*
 * Declares the profile screen's MVP view and presenter with no extra members.
 */
package com.ixrora.ui.user.profile

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface ProfileActivityContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View>

}
