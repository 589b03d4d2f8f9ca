/*
 * Presenter with an injectable empty constructor; all behaviour comes from BaseAbstractPresenter.
 */
package com.ixrora.dialogs.recommended

import com.ixrora.ui.base.mvp.BaseAbstractPresenter

import javax.inject.Inject

class RecommendedPresenter @Inject constructor() : BaseAbstractPresenter<RecommendedContract.View>(),
    RecommendedContract.Presenter
