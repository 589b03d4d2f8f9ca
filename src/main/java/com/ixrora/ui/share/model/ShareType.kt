/*
 * Lists the share targets, each with an icon drawable and, for the five app targets, the Android
 * package name of that app.
 */
package com.ixrora.ui.share.model

import androidx.annotation.DrawableRes
import com.ixrora.app.R
import java.io.Serializable

enum class ShareType(@DrawableRes val resourceId: Int, val packageName: String? = null) : Serializable {
    FACEBOOK(R.drawable.ic_facebook_share, "com.facebook.katana"),
    INSTAGRAM_STORY(R.drawable.ic_instagram_share, "com.instagram.android"),
    TELEGRAM(R.drawable.ic_telegram_share, "org.telegram.messenger"),
    WHATSAPP(R.drawable.ic_whatsapp_share, "com.whatsapp"),
    TWITTER(R.drawable.ic_twitter_share, "com.twitter.android"),
    /**
     * SAVE, COPY_LINK and OTHER leave packageName null.
     */
    SAVE(R.drawable.ic_save_share),
    COPY_LINK(R.drawable.ic_copy_share),
    OTHER(R.drawable.ic_action_three_dots)
}
