/*
 * Feed kinds, each pairing an API type key with a path segment. RATIO and EARNING have capitalized
 * path text, unlike the others. Without SerializedName, Gson matches these by constant name.
 */
package com.ixrora.domain.usecase.tribune.model

enum class TribuneFeedType(val type: String, val path: String) {
    LEADERS("topHundred","lider-100"),
    BEST("best","en-basarililar"),
    FOLLOWING("following","takip-ettiklerim"),
    ALL("all","tum-uyeler"),
    WON("won","kazananlar"),
    PHENOMENON("phenomenon","fenomenler"),
    RATIO("ratio","Oran"),
    EARNING("earning","Kazanç");

    companion object {
    }
}
