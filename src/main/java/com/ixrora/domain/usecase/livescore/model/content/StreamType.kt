/*
 * Lists the kinds of stream a match may offer, where NONE means none.
 */
package com.ixrora.domain.usecase.livescore.model.content

enum class StreamType {
    NONE,
    IXRORA_TV,
    TV
}
