/*
 * Declares FeedSourceType as a singleton object with no members.
 */
package com.ixrora.ui.tribune.coupon.adapter

object FeedSourceType
