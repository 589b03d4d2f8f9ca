/*
 * Presenter for the registration activity, adding nothing to what BaseAbstractPresenter provides.
 */
package com.ixrora.ui.register

import com.ixrora.ui.base.mvp.BaseAbstractPresenter

class RegisterPresenter : BaseAbstractPresenter<RegisterActivityContract.View>(),
    RegisterActivityContract.Presenter
