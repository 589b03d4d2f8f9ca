/*
 * Builds the list of share targets from ShareType in declaration order. A target is kept if it
 * needs no app, or if an installed activity from its package accepts image sends. Titles come from
 * string resources through ResourceRepository.
 */
package com.ixrora.ui.share

import android.content.Context
import android.content.Intent
import com.ixrora.app.R
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.ui.share.model.ShareItem
import com.ixrora.ui.share.model.ShareType
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class ShareItemFactory @Inject constructor(
        @param:ActivityContext val context: Context,
        val resourceRepository: ResourceRepository) {

    /** The share targets offered: the apps of the share types that are installed, then save, copy link and other. */
    fun getShareItems(): List<ShareItem> {
        val sendIntent = Intent(Intent.ACTION_SEND).apply { type = "image/*" }
        val activities = context.packageManager.queryIntentActivities(sendIntent, 0)
        val items = arrayListOf<ShareItem>()
        ShareType.values().forEach { shareType ->
            val packageName = shareType.packageName
            // Types without a package name are always listed, with a null activity name.
            if (packageName == null) {
                items.add(ShareItem(getTitle(shareType), null, shareType))
            } else {
                // Only the first matching activity of the package is used, and its class name is
                // stored in the item; if no activity matches, the type is left out.
                activities.firstOrNull { it.activityInfo?.packageName == packageName }?.let {
                    items.add(ShareItem(getTitle(shareType), it.activityInfo.name, shareType))
                }
            }
        }
        return items
    }

    private fun getTitle(shareType: ShareType): String = resourceRepository.getString(
        when (shareType) {
            ShareType.FACEBOOK -> R.string.share_item_facebook
            ShareType.INSTAGRAM_STORY -> R.string.share_item_instagram_story
            ShareType.TELEGRAM -> R.string.share_item_telegram
            ShareType.WHATSAPP -> R.string.share_item_whatsapp
            ShareType.TWITTER -> R.string.share_item_twitter
            ShareType.SAVE -> R.string.share_item_save
            ShareType.COPY_LINK -> R.string.share_item_copy_link
            ShareType.OTHER -> R.string.share_item_other
        }
    )
}
