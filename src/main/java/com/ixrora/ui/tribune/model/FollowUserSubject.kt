/*
 * Holds a user's id, whether they are being followed, and their follower count.
 */
package com.ixrora.ui.tribune.model

class FollowUserSubject(val userId: Long, val following: Boolean, val followerCount: Int)
