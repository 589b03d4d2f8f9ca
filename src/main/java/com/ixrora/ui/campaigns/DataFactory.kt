/*
 * Activity-scoped injectable class whose initializer throws NullPointerException.
 */
package com.ixrora.ui.campaigns

import com.ixrora.injection.scopes.PerActivity
import javax.inject.Inject

@PerActivity
class DataFactory @Inject constructor() {
    init {
        throw NullPointerException()
    }
}
