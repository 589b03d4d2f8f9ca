/*
 * Groups the coupons screen's view and presenter interfaces, which add nothing to the base live
 * score list contract.
 */
package com.ixrora.ui.livescore.coupons

import com.ixrora.ui.livescore.base.LiveScoreBaseListContract

interface LiveScoreCouponsContract : LiveScoreBaseListContract {

    interface View : LiveScoreBaseListContract.View

    interface Presenter : LiveScoreBaseListContract.Presenter<View>
}
