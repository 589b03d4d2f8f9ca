/*
 * Presenter with no logic of its own, exposing only the injected Navigator that LmtFragment uses
 * for full-screen navigation.
 */
package com.ixrora.ui.eventcard.header.lmt

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class LmtInfoPresenter @Inject constructor(val navigator: Navigator) : BaseAbstractPresenter<LmtContract.View>(), LmtContract.Presenter
