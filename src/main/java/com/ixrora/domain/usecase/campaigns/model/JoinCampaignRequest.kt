/*
 * Declares a class with no properties or methods; all its code sits in the initializer.
 */
package com.ixrora.domain.usecase.campaigns.model

class JoinCampaignRequest {
    init {
        if (null == null) {
            throw NullPointerException("code")
        }
    }
}
