/*
 * Names each notification setting kind and pairs it with a fixed camel-case string key, exposed
 * through the key property.
 */
package com.ixrora.ui.tribune.settings.model

enum class NotificationPrefType(val key: String) {
    WHENSOMEONEFOLLOWEDYOU("whenSomeoneFollowedYou"),

    WHENSOMEONEBETYOURCOUPON("whenSomeoneBetYourCoupon"),

    WHENSOMEONECOMMENTEDONYOURCOUPON("whenSomeoneCommentedOnYourCoupon"),

    WHENSOMEONELIKEDYOURCOUPON("whenSomeoneLikedYourCoupon"),

    WHENSHAREDCOUPONBYYOURFOLLOWINGS("whenSharedCouponByYourFollowings"),

    WHENMYBETWON("whenMyBetWon"),

    WHENSOMEONEMENTIONEDYOU("whenSomeoneMentionedYou"),

    WHENMYBETONTHESPACEPLATFORM("whenMyBetOnTheSpacePlatform"),

    AUTOSPACECOUPONSHARE("autoSpaceCouponShare")

}
