/*
 * Injectable presenter for the account activity. All of its behaviour comes from
 * BaseAbstractPresenter.
 */
package com.ixrora.ui.user.account

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class AccountActivityPresenter @Inject constructor() : BaseAbstractPresenter<AccountActivityContract.View>(),
        AccountActivityContract.Presenter
