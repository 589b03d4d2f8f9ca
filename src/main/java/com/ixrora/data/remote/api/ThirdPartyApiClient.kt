/*
 * Injectable class whose only content is the constant DEFAULT_VALUE, set to 0.
 */
package com.ixrora.data.remote.api

import javax.inject.Inject

class ThirdPartyApiClient @Inject constructor() {

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
