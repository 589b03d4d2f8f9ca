/*
 * Presenter for the share screen that turns each UI event into one View call and routes share-item
 * clicks by their ShareType.
 */
package com.ixrora.ui.share

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.share.model.ShareItem
import com.ixrora.ui.share.model.ShareType
import javax.inject.Inject

class SharePresenter @Inject constructor() : BaseAbstractPresenter<ShareContract.View>(), ShareContract.Presenter {

    override fun onCloseClicked() {
        // view is nullable; when it is null the event is dropped without effect.
        view?.close()
    }

    override fun onPermissionRationaleRequired() {
        view?.showDetailSettings()
    }

    override fun onShareItemClicked(shareItem: ShareItem) {
        when (shareItem.shareType) {
            // These four types take one path, and the view receives the item itself; for example,
            // a TELEGRAM item goes to shareToApp(shareItem).
            ShareType.WHATSAPP, ShareType.TELEGRAM, ShareType.TWITTER, ShareType.FACEBOOK -> {
                view?.shareToApp(shareItem)
            }
            ShareType.INSTAGRAM_STORY -> {
                view?.shareToInstagramStory(shareItem)
            }
            ShareType.SAVE-> {
                view?.saveImage()
            }
            ShareType.OTHER -> {
                view?.shareOther()
            }
            ShareType.COPY_LINK->{
                view?.copyLink()
            }
            else -> {
            }
        }
    }
}
