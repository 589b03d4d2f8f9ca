/*
 * Has no SerializedName annotations, so Gson would match the constant names as written.
 */
package com.ixrora.domain.usecase.campaigns.model

enum class CampaignStatus {
    NEW, USER_INDIVIDUAL, PARTICIPATED, EMPTY;

    companion object
}
