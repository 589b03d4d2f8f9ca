/*
 * Supplies the coupon screen's presenter through an injectable constructor, adding nothing to the
 * base presenter.
 */
package com.ixrora.ui.selvovex.coupon

import com.ixrora.ui.base.mvp.BaseAbstractPresenter

import javax.inject.Inject

class SelvoVexCouponPresenter @Inject constructor() : BaseAbstractPresenter<SelvoVexCouponContract.View>(), SelvoVexCouponContract.Presenter
