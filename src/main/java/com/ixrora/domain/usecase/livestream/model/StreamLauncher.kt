/*
 * Describes one launcher entry; only launcherURL is exposed, as matchUrl, while the audio language
 * and player alias stay private.
 */
package com.ixrora.domain.usecase.livestream.model

import com.google.gson.annotations.SerializedName

data class StreamLauncher(
    @SerializedName("audioLang")private val audioLanguage: String,
    @SerializedName("playerAlias")private val playerAlias: String,
    @SerializedName("launcherURL")val matchUrl: String
)
