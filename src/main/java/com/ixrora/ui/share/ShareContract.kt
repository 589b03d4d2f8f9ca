/*
 * MVP contract for the share screen: the presenter receives close, item-click and
 * permission-rationale events, and the view carries out the matching share, save, copy or settings
 * action.
 */
package com.ixrora.ui.share

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.share.model.ShareItem

interface ShareContract {
    interface View : BaseView {
        fun shareToApp(shareItem: ShareItem)
        fun shareToInstagramStory(shareItem: ShareItem)
        fun saveImage()
        fun close()
        fun shareOther()
        fun copyLink()
        fun showDetailSettings()
    }

    interface Presenter : BasePresenter<View> {
        fun onCloseClicked()
        fun onShareItemClicked(shareItem: ShareItem)
        fun onPermissionRationaleRequired()
    }
}
