/*
 * Lists directions of odd change, each with an integer code.
 */
package com.ixrora.domain.usecase.bulletin.model

enum class OddChangeType(val type: Int) {
    NONE(0),
    UP(1),
    DOWN(2),
    VALUE_CHANGED(3);

    companion object {
    }
}
