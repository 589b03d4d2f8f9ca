/*
 * Serializable record of one share option: a display title, an optional activity name and its
 * share type.
 */
package com.ixrora.ui.share.model

import java.io.Serializable

data class ShareItem(
    val title: String,
    val activityInfoName: String?,
    val shareType: ShareType
) : Serializable
