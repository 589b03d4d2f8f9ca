/*
 * Home presenter with no dependencies and no behavior beyond BaseAbstractPresenter.
 */
package com.ixrora.ui.chanceGames.home

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class QuavoZoHomePresenter @Inject constructor(

) : BaseAbstractPresenter<QuavoZoHomeContract.View>(), QuavoZoHomeContract.Presenter {

}
