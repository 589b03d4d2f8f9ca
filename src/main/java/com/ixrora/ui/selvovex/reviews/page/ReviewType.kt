/*
 * Declares an empty ReviewType object that holds no members.
 */
package com.ixrora.ui.selvovex.reviews.page

object ReviewType
