/*
 * Holds the launcher entries read from the JSON key streamLauncher.
 */
package com.ixrora.domain.usecase.livestream.model

import com.google.gson.annotations.SerializedName

data class LaunchInformation(
    @SerializedName("streamLauncher")
    val streamLauncherList: List<StreamLauncher>
)
