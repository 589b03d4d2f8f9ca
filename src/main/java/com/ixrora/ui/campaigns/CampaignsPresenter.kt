/*
 * Injectable presenter for the campaigns view; adds nothing to BaseAbstractPresenter.
 */
package com.ixrora.ui.campaigns

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class CampaignsPresenter @Inject constructor() : BaseAbstractPresenter<CampaignsContract.View>(), CampaignsContract.Presenter
