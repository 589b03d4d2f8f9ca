/*
 * The space coupons help screen's presenter, built by injection with no dependencies and no
 * behaviour beyond its base presenter.
 */
package com.ixrora.ui.tribune.spacecoupons.help

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class TribuneSpaceCouponsHelpPresenter @Inject constructor() :
    BaseAbstractPresenter<TribuneSpaceCouponsHelpContract.View>(), TribuneSpaceCouponsHelpContract.Presenter
