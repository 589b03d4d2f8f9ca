/*
 * Pairs a view and presenter type on the shared MVP base, adding nothing.
 */
package com.ixrora.dialogs.recommended

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface RecommendedContract {
    
    interface View : BaseView
    
    interface Presenter : BasePresenter<View>
}
