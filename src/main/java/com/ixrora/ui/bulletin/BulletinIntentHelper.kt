/*
 * Per-fragment holder of six mutable handled flags, all false at creation, plus a Bundle helper
 * that reads the first filled string among several keys.
 */
package com.ixrora.ui.bulletin

import android.os.Bundle
import com.ixrora.injection.scopes.PerFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import javax.inject.Inject

@PerFragment
class BulletinIntentHelper @Inject constructor(
        private val gameListManager: GameListManager,
        private val resourceRepository: ResourceRepository
) {

    var isEventHandled = false
    var isFilterHandled = false
    var isSportTypeHandled = false
    var isBulletinTypeHandled = false
    var isSearchHandled = false
    var isDeeplinkHandled = false

    companion object {
        // Returns the first stored value whose trimmed form is not empty
        fun Bundle.firstNonBlank(vararg keys: String): String? {
            for (k in keys) {
                val value = getString(k)
                if (Utility.isNotNullOrEmpty(value?.trim())) return value
            }
            return null
        }
    }
}
