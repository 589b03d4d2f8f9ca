/*
 * Gson-mapped feed post holding its author, coupon, like and comment counters and visibility
 * flags, plus client-side title, position and type fields. Counter helpers test for values above
 * zero, and getMatchIndexes parses the coupon's comma-separated system string so hasPartialMatches
 * can compare it with matchCount.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TribuneFeed(
  @SerializedName("feedId") val feedId: String,
  @SerializedName("userId") val userId: String,
  @SerializedName("description") val description: String?,
  @SerializedName("user") val user: TribuneFeedUser,
  @SerializedName("coupon") val coupon: TribuneCoupon,
  @SerializedName("likes") var likeCount: Int,
  @SerializedName("comments") var commentCount: Int,
  @SerializedName("betTimes") val betTimes: Int,
  @SerializedName("userBetTimes") private val userBetTimes: Int,
  @SerializedName("paidTimes") private val paidTimes: Int,
  @SerializedName("matchCount") val matchCount: Int,
  @SerializedName("atPublished") val published: String,
  @SerializedName("tags") private val tags: ArrayList<String>?,
  @SerializedName("status") val status: String,
  @SerializedName("filtered") private val isFiltered: Boolean,
  @SerializedName("commentForbidden") var isCommentForbidden: Boolean,
  @SerializedName("liked") var isLiked: Boolean,
  @SerializedName("hidden") var isHidden: Boolean,
  @SerializedName("cancelled") private val isCancelled: Boolean,
  @SerializedName("userRank") val userRank: Int,
  @SerializedName("pinned") var isPinned: Boolean = false
) : Serializable {
  /**
   * These carry no annotation and no constructor slot; they start as null and are set by callers.
   */
  var title: String? = null
  var subtitle: String? = null
  var position: Int? = null
  var feedType: TribuneFeedType? = null

  fun pin() {
    isPinned = true
  }

  fun hasBets(): Boolean = betTimes > 0

  fun hasLikes() = likeCount > 0

  fun hasComments() = commentCount > 0

  fun getMatchIndexes(): List<Int> {
    return if (!coupon.system.isNullOrEmpty()) {
      // Each comma-separated piece must be a plain integer: "2,3" gives [2, 3], while " 3" or
      // "2,,3" throws NumberFormatException.
      coupon.system.split(",").flatMap { listOf(it.toInt()) }
    } else {
      listOf()
    }
  }

  fun hasPartialMatches() : Boolean {
    val items = getMatchIndexes()
    // True unless the list is exactly matchCount: with matchCount 4, "4" gives false, "3" or "3,4"
    // gives true.
    return items.isNotEmpty() && (items.size != 1 || items.first() != matchCount)
  }
}
