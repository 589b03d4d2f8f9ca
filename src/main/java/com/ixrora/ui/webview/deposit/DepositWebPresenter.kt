/*
 * An injectable presenter that adds nothing to BaseAbstractPresenter; the screen's behavior lives
 * in the activity and its click listener.
 */
package com.ixrora.ui.webview.deposit

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class DepositWebPresenter @Inject constructor() :
    BaseAbstractPresenter<DepositWebContract.View>(), DepositWebContract.Presenter {
}
