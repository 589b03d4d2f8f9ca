/*
 * Lists the stream providers an event can report; Gson matches JSON strings to these constant
 * names, and unknown strings become null.
 */
package com.ixrora.domain.usecase.livestream.model

enum class LiveStreamProvider {
    INFRONT,
    IMG,
    PERFORM,
    UNAS,
    BETRADAR,
    NONE
}
