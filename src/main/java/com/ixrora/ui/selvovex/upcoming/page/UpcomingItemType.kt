/*
 * Declares an object named UpcomingItemType that has no members.
 */
package com.ixrora.ui.selvovex.upcoming.page

object UpcomingItemType
