/*
 * A Parcelable tab description, so it can pass through Android bundles and intents.
 */
package com.ixrora.ui.livestream.eventlist.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class LiveStreamTabItem(val type: String, val tabId: Long, val sportId: Int?, val title: String, val order: Int, val subtitle: String?) : Parcelable
