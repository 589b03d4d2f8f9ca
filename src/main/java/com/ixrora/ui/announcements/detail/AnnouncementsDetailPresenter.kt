package com.ixrora.ui.announcements.detail

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class AnnouncementsDetailPresenter @Inject constructor(
    navigator: Navigator
): BaseAbstractPresenter<AnnouncementsDetailContract.View>(), AnnouncementsDetailContract.Presenter {

}
